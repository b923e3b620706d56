/*
 * Holds two composable functions for the fog UI. FogOverlay fills unset arguments with theme
 * defaults and remembers a visibility state. While the overlay is shown or requested, it also
 * remembers a size state and a density-dependent SizeSet, then hands them to FogLayer together
 * with a FogContent wrapped by ShapeFactory.createShape. FogBackground resolves colors from the
 * theme, caches the built FogParams on the theme object, and draws through Flows.drawFog. Both
 * store their resolved arguments in the restart scope so the group can be run again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.lang.invoke.VarHandle;

public abstract class FogOverlayComposables {
    /**
     * Shared default options that FogOverlay uses whenever it takes the defaults branch.
     */
    public static final FogOptions DEFAULT_OPTIONS = new FogOptions(true, InheritMode.Inherit, true, 0);

    public static final void FogOverlay(boolean visible, Function0 onDismiss, ModifierChain modifier, long offset, PositionInfo position, FogOptions options, SizedPainterFactory painterFactory, long color, float elevation, FogMode mode, Composer composer, int changedFlags) {
        composer.startRestartGroup(1725609375);
        int dirty = changedFlags | (composer.changed(visible) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128) | 0x364b2c00;
        SizedPainterFactory resolvedPainterFactory;
        FogOptions resolvedOptions;
        PositionInfo resolvedPosition;
        // Runs the body unless the composer allows skipping; the skip branch at the end keeps the
        // passed values so the restart block still gets them.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            // When the caller flags defaults as already applied and the composer is not skipping,
            // the passed values are kept as they are. Otherwise the defaults below replace offset,
            // position, painter factory, color, elevation and options.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedPosition = position;
                resolvedOptions = options;
                resolvedPainterFactory = painterFactory;
            } else {
                // Packs two floats into one long, with x's bits in the high 32 and y's bits in the
                // low 32. Both are 0.0f here, so offset becomes 0; the horizontal and vertical
                // pixel sizes below unpack the two halves.
                offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                resolvedPosition = AppContainers.defaultPosition(composer);
                float defaultElevation = Defaults.elevation;
                resolvedPainterFactory = PainterFactory.create(SurfaceDefaults.defaultCorner, composer);
                color = ColorTokens.resolve((AppThemePalettes) composer.consume(ColorTokens.LocalColorTokens), SurfaceDefaults.defaultContainerRole);
                elevation = Defaults.elevation;
                resolvedOptions = DEFAULT_OPTIONS;
            }
            composer.endDefaults();
            // The first composition stores a hidden VisibilityState; later compositions reuse the
            // same object, so its shown flag survives recomposition.
            Object rememberedVisibility = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (rememberedVisibility == empty) {
                rememberedVisibility = new VisibilityState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisibility);
            }
            VisibilityState visibilityState = (VisibilityState) rememberedVisibility;
            Boolean requested = Boolean.valueOf(visible);
            // The requested flag is refreshed from visible on every composition.
            visibilityState.requested.setValue(requested);
            // When the overlay is neither shown nor requested, an empty group is emitted and
            // nothing else is remembered or drawn.
            if (!((Boolean) visibilityState.visible.getValue()).booleanValue() && !((Boolean) visibilityState.requested.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1166965571);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1165905588);
                // The size state starts from SeedValue.DEFAULT_VALUE and is created only once, on
                // the first composition that reaches this branch.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    SeedValue seedValue = new SeedValue();
                    seedValue.value = SeedValue.DEFAULT_VALUE;
                    // The fence orders the write of value before the object is handed to
                    // mutableStateOf.
                    VarHandle.storeStoreFence();
                    rememberedState = SnapshotStateKt.mutableStateOf(seedValue);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState sizeState = (MutableState) rememberedState;
                SyncListener density = (SyncListener) composer.consume(Locals.LocalDensity);
                boolean densityChanged = composer.changed(density);
                Object rememberedSizes = composer.rememberedValue();
                // The SizeSet is rebuilt when density changes, because every pixel size in it
                // comes from density.roundToPx; otherwise the remembered one is reused.
                if (densityChanged || rememberedSizes == empty) {
                    StateSource stateSource = new StateSource(0);
                    stateSource.state = sizeState;
                    VarHandle.storeStoreFence();
                    // Corner size: 48 converted through roundToPx, shared by pxSize and both
                    // CornerSpec entries.
                    int cornerPx = density.roundToPx(48.0f);
                    SizeSet sizeSet = new SizeSet();
                    sizeSet.seed = offset;
                    sizeSet.densityRef = density;
                    sizeSet.pxSize = cornerPx;
                    sizeSet.stateSource = stateSource;
                    // The high half of offset feeds both range specs; with the default offset of
                    // 0, this is roundToPx(0.0f).
                    int horizontalPx = density.roundToPx(Float.intBitsToFloat((int) (offset >> 32)));
                    sizeSet.xRange = new RangeSpec(MapUtils.rangeStart, MapUtils.rangeStart, horizontalPx);
                    sizeSet.yRange = new RangeSpec(MapUtils.rangeEnd, MapUtils.rangeEnd, horizontalPx);
                    sizeSet.xCurve = new CurveSpec(ShapeFactory.startCurve);
                    sizeSet.yCurve = new CurveSpec(ShapeFactory.endCurve);
                    // The low half of offset feeds the three vertical position providers.
                    int verticalPx = density.roundToPx(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    sizeSet.leftPos = new VerticalPositionProvider(MapUtils.menuTop, MapUtils.menuLeft, verticalPx);
                    sizeSet.rightPos = new VerticalPositionProvider(MapUtils.menuLeft, MapUtils.menuTop, verticalPx);
                    sizeSet.topPos = new VerticalPositionProvider(MapUtils.menuMid, MapUtils.menuTop, verticalPx);
                    sizeSet.leftCorner = new CornerSpec(MapUtils.menuTop, cornerPx);
                    sizeSet.rightCorner = new CornerSpec(MapUtils.menuLeft, cornerPx);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(sizeSet);
                    rememberedSizes = sizeSet;
                }
                SizeSet sizes = (SizeSet) rememberedSizes;
                // Bundles everything the drawn content needs and is passed to
                // ShapeFactory.createShape; FogLayer receives the result along with sizes,
                // onDismiss and the resolved options.
                FogContent fogContent = new FogContent();
                fogContent.modifier = modifier;
                fogContent.visibilityState = visibilityState;
                fogContent.sizeState = sizeState;
                fogContent.position = resolvedPosition;
                fogContent.painterFactory = resolvedPainterFactory;
                fogContent.color = color;
                fogContent.elevation = elevation;
                fogContent.mode = mode;
                VarHandle.storeStoreFence();
                FogLayerComposables.FogLayer(sizes, onDismiss, resolvedOptions, ShapeFactory.createShape(-917492520, fogContent, composer), composer, 3504, 0);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedPosition = position;
            resolvedOptions = options;
            resolvedPainterFactory = painterFactory;
        }
        // A non-null restart scope gets a FogContent that holds every argument, with defaults
        // already resolved, as its block for re-running this group.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            FogContent fogRenderer = new FogContent();
            fogRenderer.visible = visible;
            fogRenderer.onDismiss = onDismiss;
            fogRenderer.modifier = modifier;
            fogRenderer.offset = offset;
            fogRenderer.position = resolvedPosition;
            fogRenderer.options = resolvedOptions;
            fogRenderer.painterFactory = resolvedPainterFactory;
            fogRenderer.color = color;
            fogRenderer.elevation = elevation;
            fogRenderer.mode = mode;
            VarHandle.storeStoreFence();
            endRestartGroup.block = fogRenderer;
        }
    }

    public static final void FogBackground(FogMode mode, Function0 onSelect, ModifierChain modifier, boolean enabled, FogParams params, ShapeType shape, Composer composer, int changedFlags) {
        composer.startRestartGroup(-532959117);
        int dirty = changedFlags | (composer.changedInstance(onSelect) ? 32 : 16) | 0x6cb6d80;
        ModifierChain resolvedModifier;
        FogParams resolvedParams;
        ShapeType resolvedShape;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            int flags;
            // Passed values are kept when the caller marks defaults as applied and the composer is
            // not skipping; otherwise params, shape, modifier and enabled take the default values
            // below.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // Both branches clear the same bits of dirty before it is passed on to drawFog.
                flags = dirty & ~0x380000;
                resolvedModifier = modifier;
                resolvedParams = params;
                resolvedShape = shape;
            } else {
                float defaultElevation = Defaults.elevation;
                AppThemePalettes themeSource = (AppThemePalettes) composer.consume(ColorTokens.LocalColorTokens);
                resolvedParams = themeSource.fogParams;
                // Builds the color set once per theme object and caches it in
                // themeSource.fogParams, so later compositions reuse it instead of resolving the
                // tokens again.
                if (resolvedParams == null) {
                    long containerColor = ColorTokens.resolve(themeSource, FogTokens.TOKEN_A);
                    long contentColor = ColorTokens.resolve(themeSource, FogTokens.TOKEN_B);
                    long accentColor = ColorTokens.resolve(themeSource, FogTokens.TOKEN_C);
                    long disabledContainerBase = ColorTokens.resolve(themeSource, FogTokens.TOKEN_D);
                    // Each disabled color comes from ComposeColor.copy, applied to a fixed token
                    // and the resolved base color.
                    long disabledContainerColor = ComposeColor.copy(FogTokens.TOKEN_E, disabledContainerBase);
                    long disabledContentBase = ColorTokens.resolve(themeSource, FogTokens.TOKEN_F);
                    long disabledContentColor = ComposeColor.copy(FogTokens.TOKEN_G, disabledContentBase);
                    long disabledAccentBase = ColorTokens.resolve(themeSource, FogTokens.TOKEN_H);
                    long disabledAccentColor = ComposeColor.copy(FogTokens.TOKEN_I, disabledAccentBase);
                    resolvedParams = new FogParams();
                    resolvedParams.containerColor = containerColor;
                    resolvedParams.contentColor = contentColor;
                    resolvedParams.accentColor = accentColor;
                    resolvedParams.disabledContainerColor = disabledContainerColor;
                    resolvedParams.disabledContentColor = disabledContentColor;
                    resolvedParams.disabledAccentColor = disabledAccentColor;
                    // The fence orders the field writes before the object is published on the
                    // shared theme.
                    VarHandle.storeStoreFence();
                    themeSource.fogParams = resolvedParams;
                }
                flags = dirty & ~0x380000;
                resolvedShape = Defaults.shape;
                resolvedModifier = MenuStyles.none;
                enabled = true;
            }
            composer.endDefaults();
            Flows.drawFog(mode, onSelect, resolvedModifier, enabled, resolvedParams, resolvedShape, composer, flags & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedParams = params;
            resolvedShape = shape;
        }
        // A non-null scope gets a BackgroundSpec holding the resolved arguments as its block for
        // re-running this group.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            BackgroundSpec backgroundSpec = new BackgroundSpec(2);
            backgroundSpec.mode = mode;
            backgroundSpec.selection = onSelect;
            backgroundSpec.style = resolvedModifier;
            backgroundSpec.enabled = enabled;
            backgroundSpec.params = resolvedParams;
            backgroundSpec.shape = resolvedShape;
            VarHandle.storeStoreFence();
            endRestartGroup.block = backgroundSpec;
        }
    }
}
