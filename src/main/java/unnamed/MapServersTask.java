/*
 * Composable content lambdas for server settings, with kind choosing between two bodies at invoke
 * time. Kind 0 renders two editable server URL text settings plus apply and reset buttons,
 * building each callback once and keeping it in the composer's slot cache until the state it
 * captures changes. Any other kind caches two actions over the same states and shows the server
 * settings dialog. The data, extra and location fields are public and read without null checks, so
 * they must be assigned before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class MapServersTask implements Function3 {
    public GameViewModel data;
    public SnapshotMutableStateImpl extra;
    public SnapshotMutableStateImpl location;
    /**
     * Fixed at construction; 0 selects the list-item body and every other value the dialog body.
     */
    public final int kind;

    public MapServersTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LayoutScope lazyItemScope = (LayoutScope) obj;
                ComposerImpl platformComposer = (ComposerImpl) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                // The low bits of the changed flags decide between running and skipping: the
                // second argument is false only when bit 4 is set and bit 0 clear, as for 16,
                // while 0 or 17 give true.
                if (platformComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String basemapUrl = (String) this.extra.getValue();
                    boolean basemapChanged = platformComposer.changed(this.extra);
                    Object basemapSlot = platformComposer.nextSlotForCache();
                    // A new updater is built only when the extra state object changed or the slot
                    // is still empty; otherwise the cached lambda from the previous pass is
                    // reused.
                    if (basemapChanged || basemapSlot == Composer.Empty) {
                        ReferenceHolder updater = new ReferenceHolder(22);
                        basemapSlot = updater;
                        updater.f = this.extra;
                        VarHandle.storeStoreFence();
                        platformComposer.updateCachedValue(basemapSlot);
                    }
                    SettingsSections.showTextSetting("Basemap TileJSON", basemapUrl, "https://tiles.openfreemap.org/planet", false, (Function1<Object, Object>) basemapSlot, platformComposer, 390, 8);
                    String overpassUrl = (String) this.location.getValue();
                    boolean overpassChanged = platformComposer.changed(this.location);
                    Object overpassSlot = platformComposer.nextSlotForCache();
                    if (overpassChanged || overpassSlot == Composer.Empty) {
                        ReferenceHolder updater = new ReferenceHolder(23);
                        overpassSlot = updater;
                        updater.f = this.location;
                        VarHandle.storeStoreFence();
                        platformComposer.updateCachedValue(overpassSlot);
                    }
                    SettingsSections.showTextSetting("Overpass API", overpassUrl, "https://overpass-api.de/api/interpreter", false, (Function1<Object, Object>) overpassSlot, platformComposer, 390, 8);
                    // Bitwise or rather than || so that every changed call runs on each pass,
                    // keeping the composer's slot reads in the same order across recompositions.
                    boolean changed = platformComposer.changedInstance(this.data) | platformComposer.changed(this.extra) | platformComposer.changed(this.location);
                    Object applySlot = platformComposer.nextSlotForCache();
                    if (changed || applySlot == Composer.Empty) {
                        // The apply action captures the view model and both states, so it is
                        // rebuilt whenever any of the three changes.
                        ServerAction action = new ServerAction(0);
                        applySlot = action;
                        action.viewModel = this.data;
                        action.basemapState = this.extra;
                        action.overpassState = this.location;
                        VarHandle.storeStoreFence();
                        platformComposer.updateCachedValue(applySlot);
                    }
                    Function0<Object> applyServers = (Function0<Object>) applySlot;
                    FillElement buttonContent = SizeKt.a;
                    AppComposeKt.d("Apply servers", applyServers, buttonContent, false, platformComposer, 3462);
                    // Same keys as the apply button in a different order; each button keeps its
                    // own slot, so the reset action is cached separately.
                    boolean changed2 = platformComposer.changed(this.extra) | platformComposer.changed(this.location) | platformComposer.changedInstance(this.data);
                    Object resetSlot = platformComposer.nextSlotForCache();
                    if (changed2 || resetSlot == Composer.Empty) {
                        ServerAction action = new ServerAction(1);
                        resetSlot = action;
                        action.viewModel = this.data;
                        action.basemapState = this.extra;
                        action.overpassState = this.location;
                        VarHandle.storeStoreFence();
                        platformComposer.updateCachedValue(resetSlot);
                    }
                    AppComposeKt.d("Reset servers", (Function0<Object>) resetSlot, buttonContent, false, platformComposer, 3462);
                } else {
                    // Skipping reuses what the previous pass emitted for this group.
                    platformComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope columnScope = (LayoutScope) obj;
                PlatformComposer platformComposer2 = (PlatformComposer) obj2;
                ((Integer) obj3).getClass();
                columnScope.getClass();
                // Both slots are filled only when empty, with no change keys, so the actions keep
                // the extra and location instances seen on the first pass even if the fields later
                // point elsewhere.
                Object firstSlot = platformComposer2.nextSlotForCache();
                if (firstSlot == Composer.Empty) {
                    PairStateAction stateAction = new PairStateAction(11);
                    firstSlot = stateAction;
                    stateAction.state = this.extra;
                    VarHandle.storeStoreFence();
                    platformComposer2.updateCachedValue(firstSlot);
                }
                Function0 firstAction = (Function0) firstSlot;
                Object secondSlot = platformComposer2.nextSlotForCache();
                if (secondSlot == Composer.Empty) {
                    PairStateAction pairAction = new PairStateAction(0);
                    secondSlot = pairAction;
                    pairAction.first = this.extra;
                    pairAction.second = this.location;
                    VarHandle.storeStoreFence();
                    platformComposer2.updateCachedValue(secondSlot);
                }
                // The first action captures only extra; the second captures both states.
                ServerSettingsKt.ServerSettingsDialog(this.data, firstAction, (Function0) secondSlot, platformComposer2, 432);
                return Unit.INSTANCE;
            }
        }
    }
}
