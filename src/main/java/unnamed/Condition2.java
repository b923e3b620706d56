/*
 * A single no-argument check returning a boolean, for callers to implement.
 */
package unnamed;

public interface Condition2 {
    boolean check();
}
