package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import android.view.View;
import android.view.WindowInsets;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Merged static helpers under their short names. */
public final class BoxWithConstraintsStatics {
    private BoxWithConstraintsStatics() {
    }

    /** Group key of BoxWithConstraints' node. */
    private static final int BOX_WITH_CONSTRAINTS = 0x42774331;
    private static final Set<View> MEASURED = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * BoxWithConstraintsScope: the room the box has, in px (its size at the last layout; before
     * the first, the size of the view it is in).
     */
    public static final class Constraints {
        public final int maxWidth;
        public final int maxHeight;

        Constraints(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): a Box whose content learns its size.
     * The content is composed before layout, so a change of size composes it again.
     */
    public static void a(ModifierChain modifier, Alignment alignment, Function3<Object, Object, Object, Object> content, ComposerImpl composer, int changed) {
        NodeLayout box = composer.startNode(BOX_WITH_CONSTRAINTS, NodeLayout::new);
        box.setPolicy(BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(alignment, false));
        ViewModifiers.apply(box, modifier);
        if (MEASURED.add(box)) {
            box.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    ComposerImpl.invalidateAll();
                }
            });
        }
        int width = box.getWidth();
        int height = box.getHeight();
        if ((width == 0 || height == 0) && box.getParent() instanceof View) {
            width = ((View) box.getParent()).getWidth();
            height = ((View) box.getParent()).getHeight();
        }
        content.invoke(new Constraints(width, height), composer, changed);
        composer.endNode();
    }

    /** materializeModifier: the stand-in has no composed modifiers, so the chain is used as it is. */
    public static ModifierChain U(ComposerImpl composer, ModifierChain modifier) {
        return modifier;
    }

    /** Modifier.navigationBarsPadding(). */
    public static ModifierChain X(ModifierChain modifier) {
        return modifier.then(new ViewModifiers.InsetsPadding(WindowInsets.Type.navigationBars()));
    }

    /** Modifier.statusBarsPadding(). */
    public static ModifierChain statusBarsPadding(ModifierChain modifier) {
        return modifier.then(new ViewModifiers.InsetsPadding(WindowInsets.Type.statusBars()));
    }

    /** CoroutineContext.isActive: its job is active, or it has none. */
    public static boolean P(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** The settings sheet over the map (ComposeLambda kind 4): its Done action closes it like the scrim. */
    public static void SettingsSheet(GameViewModel viewModel, Function0<Object> onDismiss, ComposerImpl composer, int changed) {
        SettingsSections.showSettingsContent(viewModel, onDismiss, onDismiss, composer, changed);
    }

    /** createHandleImage: a selection handle's mask, a circle of radius with its top-left quarter squared. */
    public static ImageBitmap createHandleImage(CacheDrawScope scope, float radius) {
        int side = Math.max(1, (int) Math.ceil(radius * 2.0f));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ALPHA_8);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
        return new ImageBitmap(bitmap);
    }

    /** kotlinx's coroutineScope(block). */
    public static Object z(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
