package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Merged statics: Compose foundation's Canvas and Image. */
public abstract class CanvasAndImageComposables {
    /** Group keys of the leaf views these emit. */
    private static final int CANVAS = 0x43616e76;
    private static final int IMAGE = 0x496d6167;

    /** Modifier.drawBehind(block) after modifier. */
    public static ModifierChain drawBehind(ModifierChain modifier, Function1<Object, Object> block) {
        return modifier.then(new ViewModifiers.DrawBehind(block));
    }

    /** Modifier.drawWithCache(block): the stand-in keeps no cache, it runs the block behind on every draw. */
    public static ModifierChain drawWith(ModifierChain modifier, Function1<Object, Object> block) {
        return drawBehind(modifier, block);
    }

    /** Canvas(modifier, onDraw). */
    public static void Canvas(ModifierChain modifier, Function1<Object, Object> onDraw, ComposerImpl composer, int changed) {
        CanvasView view = composer.emit(CANVAS, CanvasView::new);
        view.setDraw(onDraw);
        ViewModifiers.apply(view, modifier);
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter):
     * the painter is a drawable resource id, a bitmap or a drawable. Bit 5 of defaults leaves
     * alpha 1.
     */
    public static void e(Object painter, String contentDescription, ModifierChain modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, ComposerImpl composer, int changed, int defaults) {
        ImageView view = composer.emit(IMAGE, ImageView::new);
        if (view.getTag() != painter) {
            if (painter instanceof Integer) {
                view.setImageResource((Integer) painter);
            } else if (painter instanceof Bitmap) {
                view.setImageBitmap((Bitmap) painter);
            } else if (painter instanceof Drawable) {
                view.setImageDrawable((Drawable) painter);
            }
            view.setTag(painter);
        }
        view.setContentDescription(contentDescription);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageAlpha(Math.round(255 * ((defaults & 32) != 0 ? 1.0F : alpha)));
        ViewModifiers.apply(view, modifier);
    }

    /** emoji2's MetadataRepoLoaderCallback: the load failed. */
    public abstract void v(Throwable e);

    /** emoji2's MetadataRepoLoaderCallback: the metadata loaded. */
    public abstract void w(MetadataRepo result);

    /** AnimationState.copy(value = value): bit 0 of mask clear means value is given; the stand-in keeps no velocity. */
    public static AnimationState copy(AnimationState state, float value, float velocity, int mask) {
        return new AnimationState((mask & 1) != 0 ? state.f.getValue() : (Object) value);
    }
}
