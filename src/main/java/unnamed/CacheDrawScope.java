package unnamed;

/** Compose's CacheDrawScope: e holds the size to draw at; a(block) is onDrawWithContent. */
public final class CacheDrawScope {
    public final Params e = new Params();
    public Object drawBlock;

    public Object a(Object onDrawWithContent) {
        drawBlock = onDrawWithContent;
        return onDrawWithContent;
    }

    public static final class Params {
        public long size;

        public long d() {
            return size;
        }
    }
}
