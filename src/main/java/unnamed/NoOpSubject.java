/*
 * An empty interface: it declares no methods, so only the type matters.
 */
package unnamed;

public interface NoOpSubject {
}
