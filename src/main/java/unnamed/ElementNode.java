/*
 * Declares one operation, resolve, which produces a value on request.
 */
package unnamed;

public interface ElementNode {
    Object resolve();
}
