/*
 * An empty class with no fields or methods, used only by reference.
 */
package unnamed;

public final class BatchSource {
}
