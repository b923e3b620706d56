/*
 * Holds the positioning inputs as plain mutable fields with no behaviour: ranges and curves in x
 * and y pairs, three position providers and two corner specs.
 */
package unnamed;

/** Material3's DropdownMenuPositionProvider: the menu's candidate positions around its anchor. */
public final class SizeSet {
    public long seed;
    public SyncListener densityRef;
    public int pxSize;
    public StateSource stateSource;
    public RangeSpec xRange;
    public RangeSpec yRange;
    public CurveSpec xCurve;
    public CurveSpec yCurve;
    public VerticalPositionProvider leftPos;
    public VerticalPositionProvider rightPos;
    public VerticalPositionProvider topPos;
    public CornerSpec leftCorner;
    public CornerSpec rightCorner;
}
