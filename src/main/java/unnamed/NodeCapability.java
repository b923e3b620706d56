/*
 * An empty interface that declares nothing; implementing it only marks the type.
 */
package unnamed;

public interface NodeCapability {
}
