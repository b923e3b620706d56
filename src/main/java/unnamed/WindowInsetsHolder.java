package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Compose's WindowInsetsHolder: the window insets of a view's window. f is the system bars; its
 * e() answers the current insets in px.
 */
public final class WindowInsetsHolder {
    /** Insets in px: a left, b top, c right, d bottom. */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }

    /** One kind of insets (a WindowInsets.Type) of the view's window. */
    public static final class Bars {
        private final View view;
        private final int type;

        Bars(View view, int type) {
            this.view = view;
            this.type = type;
        }

        /** The insets now; zero while the view has no window. */
        public Sides e() {
            WindowInsets insets = view.getRootWindowInsets();
            if (insets == null) {
                return new Sides(0, 0, 0, 0);
            }
            android.graphics.Insets bars = insets.getInsets(type);
            return new Sides(bars.left, bars.top, bars.right, bars.bottom);
        }
    }

    public final Bars f;

    private WindowInsetsHolder(View view) {
        this.f = new Bars(view, WindowInsets.Type.systemBars());
    }

    public static WindowInsetsHolder forView(View view) {
        return new WindowInsetsHolder(view);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsHolder && ((WindowInsetsHolder) o).f.view == f.view;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(f.view);
    }
}
