package unnamed;

import android.content.Context;

/** Compose's CompositionLocals of the UI layer under their short name. */
public final class UiCompositionLocals {
    /** LocalDensity: the density of the provided LocalContext's screen. */
    public static final ProvidableCompositionLocal h = new ProvidableCompositionLocal(scope -> new ScreenDensity(
            ((Context) scope.currentValue(AndroidCompositionLocals.b)).getResources().getDisplayMetrics().density));

    private UiCompositionLocals() {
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
