package unnamed;

public final class DrawTransformRestoreHelpers {
    private DrawTransformRestoreHelpers() {
    }

    /** The end of withTransform: restores the canvas and the size it had. */
    public static void restoreTransform(SnapshotLocalOrDrawContext drawContext, long previousSize) {
        drawContext.canvas.restore();
        drawContext.size = previousSize;
    }

    public static Throwable newIllegalStateException(String message) {
        return new IllegalStateException(message);
    }
}
