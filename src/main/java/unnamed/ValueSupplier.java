/*
 * Function0 whose result depends on kind: 0 yields a ComposeColor built from a fixed ARGB
 * constant, 1 yields ComposeColor.b wrapped the same way, and any other kind yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<Object> {
    public final int kind;

    public static final ValueSupplier KIND_ZERO = new ValueSupplier(0);
    public static final ValueSupplier KIND_ONE = new ValueSupplier(1);
    /**
     * KIND_TWO and KIND_THREE both fall to the default branch and return null.
     */
    public static final ValueSupplier KIND_TWO = new ValueSupplier(2);
    public static final ValueSupplier KIND_THREE = new ValueSupplier(3);

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ComposeColor.a(ColorAndEqualsShortcuts.colorFromArgb(1308617531));
            case 1:
                return ComposeColor.a(ComposeColor.b);
            default:
                return null;
        }
    }
}
