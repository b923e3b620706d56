/*
 * An empty interface with no methods; only its type is meaningful.
 */
package unnamed;

public interface NoOpTarget {
}
