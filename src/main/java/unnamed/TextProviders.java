package unnamed;

import kotlin.jvm.functions.Function2;

/** Material3's ProvideContentColorTextStyle: content sees the colour and the style. */
public final class TextProviders {
    /** LocalTextStyle; the stand-in's views take their style as an argument, so nothing reads it yet. */
    public static final ProvidableCompositionLocal style = ProvidableCompositionLocal.compositionLocalOf(TextStyleSpec.DEFAULT);

    private TextProviders() {
    }

    public static void provide(long contentColor, TextStyleSpec textStyle, Object content, UiComposer composer, int changed) {
        ((ComposerImpl) composer).provide(new LocalKey[]{ContentColorLocal.LOCAL, style}, new Object[]{ComposeColor.a(contentColor), textStyle}, (Function2) content);
    }
}
