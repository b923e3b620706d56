package unnamed;

import kotlin.jvm.functions.Function0;

/** Material3's Popup as the menu calls it; the stand-in hands it on to ViewWidgets.dropdown. */
public final class FogLayerComposables {
    private FogLayerComposables() {
    }

    /**
     * Shows content (a FogContent) while its visibility is requested; a pass with it no longer
     * requested closes the popup and marks it hidden, so the next pass composes nothing.
     */
    public static void FogLayer(SizeSet sizes, Function0 onDismiss, FogOptions options, Object content, Composer composer, int changed, int defaults) {
        FogContent fog = (FogContent) content;
        Boolean shown = (Boolean) fog.visibilityState.requested.getValue();
        fog.visibilityState.visible.setValue(shown);
        ViewWidgets.dropdown(shown.booleanValue(), onDismiss, fog.mode == null ? null : fog.mode.content, (ComposerImpl) composer);
    }
}
