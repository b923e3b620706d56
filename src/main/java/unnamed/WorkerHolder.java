package unnamed;

/** Compose's LegacyPlatformTextInputNode as its localToScreen sees it: the layout coordinates, as state. */
public final class WorkerHolder {
    public final ha1 layoutCoordinates = new ha1(null);
}
