/*
 * Reads at most maxBytes, starting at a file offset, through a window scope, and returns an int.
 */
package unnamed;

public interface PositionedReader {
    int readAt(WindowScope windowScope, long fileOffset, int maxBytes);
}
