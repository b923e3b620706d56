package unnamed;

// the lazy grid state GridSizing reads: its layout info and line height
public final class Animator {
    public TextLayoutResult layout = new TextLayoutResult();
    public Sizing sizing = new Sizing();

    public TextLayoutResult getLayout() {
        return layout;
    }

    public static final class Sizing {
        public Metrics metrics = new Metrics();
    }

    public static final class Metrics {
        public int lineHeight;

        public int lineHeight() {
            return lineHeight;
        }
    }
}
