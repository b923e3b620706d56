/*
 * Composes the fog section of the settings screen: optional map server settings, a fog label
 * derived from the density, an opacity slider, a miles toggle, a recompute button and a rebuild
 * status line. Each callback is a handler bound to the GameViewModel and stored in the composer's
 * remembered slots, so it is rebuilt only when the model instance changes or the slot is still
 * empty. When the composer reports that nothing changed, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class FogSettingsPanel implements Function3<Object, Object, Object, Object> {
    public long fogKey;
    public SnapshotMutableStateImpl showFog;
    public SnapshotMutableStateImpl fogDensity;
    public SnapshotMutableStateImpl useMiles;
    public SnapshotMutableStateImpl rebuildProgress;
    public GameViewModel fogModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GameViewModel fogModel = this.fogModel;
        long fogKey = this.fogKey;
        ComposeState showFog = this.showFog;
        ComposeState fogDensity = this.fogDensity;
        ComposeState useMiles = this.useMiles;
        ComposeState rebuildProgress = this.rebuildProgress;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = (Integer) obj3;
        // Runs the body only when the composer decides the inputs changed; otherwise
        // skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if ((Boolean) showFog.getValue()) {
                // Both branches open a replace group with distinct keys, so toggling showFog swaps
                // the server settings in or out without disturbing later slots.
                composer.startReplaceGroup(-149608419);
                SettingsSections.showMapServerSettings(fogModel, fogKey, composer, 0);
            } else {
                composer.startReplaceGroup(-342862939);
            }
            composer.endReplaceGroup(false);
            float density = ((Number) fogDensity.getValue()).floatValue();
            String label;
            // Densities up to 0.05 read as clear. Otherwise, (density − 0.5) / 0.5 × names.size
            // picks a name: with four names, 0.75 gives index 2, 1.0 gives 4 and is clamped to 3,
            // and 0.3 truncates to 0.
            if (density <= 0.05F) {
                label = "Clear Skies";
            } else {
                List labels = SettingsSections.fogNames;
                label = (String) labels.get(MathExt.clampInt((int) ((density - 0.5F) / 0.5F * labels.size()), 0, labels.size() - 1));
            }
            AppComposeKt.f("Fog \u00b7 " + label, null, null, composer, 0, 6);
            float opacity = ((Number) fogDensity.getValue()).floatValue();
            boolean modelChanged = composer.changed(fogModel);
            Object rememberedOpacity = composer.rememberedValue();
            Object empty = ComposerEmpty.a;
            // The remembered slot holds the handler between recompositions; it is rebuilt when
            // fogModel changes so the callback never targets a stale model.
            if (modelChanged || rememberedOpacity == empty) {
                UiEventHandler handler = new UiEventHandler(1, fogModel, GameViewModel.class, "setFogMaxOpacity", "setFogMaxOpacity(F)V", 0, 0, 12);
                composer.updateRememberedValue(handler);
                rememberedOpacity = handler;
            }
            Function1 onOpacityChange = (Function1) rememberedOpacity;
            // The slider is limited to 0.5–1.0, which matches the range the label formula spreads
            // the names over.
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.5F, 1.0F);
            FillElement modifier = SizeKt.a;
            Sliders.slider(opacity, onOpacityChange, range, modifier, composer, 3072);
            boolean milesEnabled = (Boolean) useMiles.getValue();
            boolean modelChangedForMiles = composer.changed(fogModel);
            Object rememberedMiles = composer.rememberedValue();
            if (modelChangedForMiles || rememberedMiles == empty) {
                UiEventHandler handler = new UiEventHandler(1, fogModel, GameViewModel.class, "setUseMiles", "setUseMiles(Z)V", 0, 0, 13);
                composer.updateRememberedValue(handler);
                rememberedMiles = handler;
            }
            SettingsSections.showToggleRow("Use miles", milesEnabled, (Function1<Object, Object>) rememberedMiles, composer, 6);
            AppComposeKt.f("Fog data", null, null, composer, 6, 6);
            boolean modelChangedForRecompute = composer.changed(fogModel);
            Object rememberedRecompute = composer.rememberedValue();
            if (modelChangedForRecompute || rememberedRecompute == empty) {
                FogGridCache fogGridCache = new FogGridCache(0, fogModel, GameViewModel.class, "recompute", "recompute()V", 0, 0, 12);
                composer.updateRememberedValue(fogGridCache);
                rememberedRecompute = fogGridCache;
            }
            AppComposeKt.d("Recompute fog", (Function0<Object>) rememberedRecompute, modifier, false, composer, 3462);
            // A non-null progress means a rebuild is running and is shown as a percentage, e.g.
            // 0.425 shows "42%"; null shows the explanatory text instead.
            Number progress = (Float) rebuildProgress.getValue();
            AppComposeKt.i(progress != null ? "Rebuilding fog\u2026 " + (int) (progress.floatValue() * 100.0F) + "%"
                    : "Rebuilds the fog from your raw track. For data corruption; not needed normally.", null,
                    ((AppTypography) composer.consume(LocalAppTypography.c)).d, fogKey, null, composer, 0, 18);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
