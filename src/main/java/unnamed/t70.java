package unnamed;

public final class t70 {
    private t70() {
    }

    /** The end of withTransform: restores the canvas and the size it had. */
    public static void x(jc drawContext, long previousSize) {
        drawContext.canvas.restore();
        drawContext.size = previousSize;
    }

    public static Throwable i(String message) {
        return new IllegalStateException(message);
    }
}
