/*
 * Declares an empty interface that any class can implement without adding members.
 */
package unnamed;

public interface Configurable {
}
