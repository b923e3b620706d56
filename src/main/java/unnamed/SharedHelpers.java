package unnamed;

import android.text.Layout;

public final class SharedHelpers {
    /** The paragraph direction at offset, as Layout.DIR_LEFT_TO_RIGHT or DIR_RIGHT_TO_LEFT. */
    public static Object directionAt(TextLayoutInfo text, int offset) {
        Layout layout = text.layout;
        return layout == null ? Layout.DIR_LEFT_TO_RIGHT : layout.getParagraphDirection(layout.getLineForOffset(offset));
    }

    /** ContentLambda's box content (a delayed, eased animation); no screen of the app shows it, so nothing. */
    public static void renderContent(long delayMillis, android.animation.TimeInterpolator easing, kotlin.jvm.functions.Function2 onFinished, ComposerImpl composer, int changed) {
    }
}
