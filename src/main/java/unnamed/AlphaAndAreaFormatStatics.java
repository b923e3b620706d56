package unnamed;

import java.util.Locale;

/** Merged static helpers under their short names. */
public final class AlphaAndAreaFormatStatics {
    private AlphaAndAreaFormatStatics() {
    }

    /** kotlinx's EMPTY_RESUMES. */
    public static final kotlin.coroutines.Continuation[] a = new kotlin.coroutines.Continuation[0];

    /** Modifier.alpha(alpha). */
    public static ModifierChain alpha(ModifierChain modifier, float alpha) {
        return modifier.then(new ViewModifiers.Alpha(alpha));
    }

    /**
     * An area amount for the scale label: two decimals below 10, one below 100, whole numbers with
     * grouping above (0.16, 42.5, 1,722,000).
     */
    public static String formatAreaAmount(double amount) {
        String format = amount < 10.0 ? "%.2f" : amount < 100.0 ? "%.1f" : "%,.0f";
        return String.format(Locale.getDefault(), format, amount);
    }
}
