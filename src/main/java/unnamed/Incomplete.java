/*
 * Interface for a state that has not finished yet, exposing its descriptor list and whether it is
 * active.
 */
package unnamed;

public interface Incomplete {
    Descriptor getList();

    boolean isActive();
}
