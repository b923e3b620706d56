package unnamed;

/** A run of points in tile extent units (a polygon ring or a line string) with its bounds. */
public final class Ring {
    public final int[] xs;
    public final int[] ys;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public Ring(int[] xs, int[] ys) {
        this.xs = xs;
        this.ys = ys;
        int loX = Integer.MAX_VALUE, hiX = Integer.MIN_VALUE, loY = Integer.MAX_VALUE, hiY = Integer.MIN_VALUE;
        for (int i = 0; i < xs.length; i++) {
            loX = Math.min(loX, xs[i]);
            hiX = Math.max(hiX, xs[i]);
            loY = Math.min(loY, ys[i]);
            hiY = Math.max(hiY, ys[i]);
        }
        this.minX = xs.length == 0 ? 0 : loX;
        this.maxX = xs.length == 0 ? 0 : hiX;
        this.minY = xs.length == 0 ? 0 : loY;
        this.maxY = xs.length == 0 ? 0 : hiY;
    }
}
