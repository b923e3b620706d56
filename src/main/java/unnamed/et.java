package unnamed;

import android.content.Context;

/** Compose's CompositionLocals of the UI layer under their short name. */
public final class et {
    /** LocalDensity: the density of the provided LocalContext's screen. */
    public static final l92 h = new l92(scope -> new ScreenDensity(
            ((Context) scope.currentValue(x4.b)).getResources().getDisplayMetrics().density));

    private et() {
    }

    /** A fixed density; equal when the densities are, so changed() stays false across passes. */
    public static final class ScreenDensity implements Density {
        private final float density;

        public ScreenDensity(float density) {
            this.density = density;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScreenDensity && ((ScreenDensity) other).density == density;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density);
        }
    }
}
