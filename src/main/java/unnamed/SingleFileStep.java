/*
 * Declares a WalkStep subtype with no members of its own.
 */
package unnamed;

public final class SingleFileStep extends WalkStep {
}
