package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.Arrays;
import java.util.Objects;

/**
 * Merged statics of the app's Compose code: runtime helpers (rememberComposableLambda, effects,
 * rememberCoroutineScope, rememberLauncherForActivityResult), resources, and the app's small
 * composables (Text, button, round icon button, heading) as Android views.
 */
public final class AppComposeKt {
    // Group keys of the leaf views, one per kind, so a kind that changes gets a fresh view.
    private static final int TEXT = 0x7E47;
    private static final int BUTTON = 0x7E48;
    private static final int ICON_BUTTON = 0x7E49;
    private static final int HEADING = 0x7E4A;

    private AppComposeKt() {
    }

    // ---- runtime

    /** rememberComposableLambda: the same ComposableLambdaImpl at this position on every pass, running the latest lambda. */
    public static ComposableLambdaImpl R(int key, Object lambda, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ComposableLambdaImpl) || ((ComposableLambdaImpl) slot).key != key) {
            slot = new ComposableLambdaImpl(key, lambda);
            composer.updateRememberedValue(slot);
        }
        ComposableLambdaImpl remembered = (ComposableLambdaImpl) slot;
        remembered.lambda = lambda;
        return remembered;
    }

    /** rememberCoroutineScope: the composition's scope (Main, cancelled when the host goes). */
    public static CoroutineScope B(ComposerImpl composer) {
        return composer.coroutineScope();
    }

    /** LaunchedEffect(key): launched once per key, cancelled when the key changes or it leaves. */
    public static void LaunchedEffect(Function2<Object, Object, Object> block, ComposerImpl composer, Object key) {
        effect(composer, block, new Object[] {key});
    }

    /** LaunchedEffect(key1, key2). */
    public static void LaunchedEffect(Object key1, Object key2, Function2<Object, Object, Object> block, ComposerImpl composer) {
        effect(composer, block, new Object[] {key1, key2});
    }

    private static void effect(ComposerImpl composer, Function2<Object, Object, Object> block, Object[] keys) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Launched) || !Arrays.equals(((Launched) slot).keys, keys)) {
            composer.updateRememberedValue(new Launched(composer, block, keys));
        }
    }

    /** A LaunchedEffect's job: started when remembered, cancelled when forgotten. */
    private static final class Launched implements ComposerImpl.Remembered {
        final ComposerImpl composer;
        final Function2<Object, Object, Object> block;
        final Object[] keys;
        Job job;

        Launched(ComposerImpl composer, Function2<Object, Object, Object> block, Object[] keys) {
            this.composer = composer;
            this.block = block;
            this.keys = keys;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composer.coroutineScope(), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** DisposableEffect(key): the block runs when it enters, what it answers when it leaves. */
    public static void DisposableEffect(Object key, Function1<Object, Object> effect, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Disposable) || !Objects.equals(((Disposable) slot).key, key)) {
            composer.updateRememberedValue(new Disposable(key, effect));
        }
    }

    private static final class Disposable implements ComposerImpl.Remembered {
        final Object key;
        final Function1<Object, Object> effect;
        Object result;

        Disposable(Object key, Function1<Object, Object> effect) {
            this.key = key;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            DisposableEffectScope.dispose(result);
            result = null;
        }
    }

    /**
     * rememberLauncherForActivityResult: a launcher registered in the activity's result registry
     * while this position stays in the composition; results go to the latest onResult.
     */
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(Object contract, Function1<Object, Object> onResult, ComposerImpl composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ActivityResultSlot)) {
            slot = new ActivityResultSlot("compose:" + composer.positionKey(), composer.getContext());
            ((ActivityResultSlot) slot).contract = contract;
            ((ActivityResultSlot) slot).onResult = onResult;
            composer.updateRememberedValue(slot);
        }
        ActivityResultSlot launcher = (ActivityResultSlot) slot;
        launcher.contract = contract;
        launcher.onResult = onResult;
        return launcher.launcher;
    }

    /** imageResource: the drawable as a bitmap, decoded once per position and resource. */
    public static Bitmap K(int res, ComposerImpl composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof ImageSlot && ((ImageSlot) slot).res == res) {
            return ((ImageSlot) slot).bitmap;
        }
        Context context = composer.getContext();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
        if (bitmap == null) {
            // Not a bitmap file (e.g. a vector): draw the drawable at its own size.
            Drawable drawable = context.getDrawable(res);
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        composer.updateRememberedValue(new ImageSlot(res, bitmap));
        return bitmap;
    }

    private static final class ImageSlot {
        final int res;
        final Bitmap bitmap;

        ImageSlot(int res, Bitmap bitmap) {
            this.res = res;
            this.bitmap = bitmap;
        }
    }

    // ---- widgets

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static AppThemePalettes colors(ComposerImpl composer) {
        return (AppThemePalettes) composer.consume(AppThemeColorsLocal.b);
    }

    /**
     * Text(text, modifier, style, color, textAlign): a TextView. An unspecified colour (16L) takes
     * the style's, then the theme's text colour.
     */
    public static void i(String text, Object modifier, Object style, long color, Object textAlign, ComposerImpl composer, int changed, int defaults) {
        TextView view = composer.emit(TEXT, TextView::new);
        TextStyle textStyle = style instanceof TextStyle ? (TextStyle) style : null;
        if (color == 16L && textStyle != null) {
            color = textStyle.color;
        }
        if (color == 16L || (defaults & 8) != 0) {
            color = colors(composer).a.c;
        }
        view.setText(text);
        view.setTextColor(HudColorPalette.argb(color));
        if (textStyle != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.fontSize);
            view.setTypeface(Typeface.create(Typeface.DEFAULT, textStyle.fontWeight, false));
        }
        int gravity = Gravity.START;
        if (textAlign instanceof TextAlign) {
            switch (((TextAlign) textAlign).value) {
                case 1:
                    gravity = Gravity.LEFT;
                    break;
                case 2:
                    gravity = Gravity.RIGHT;
                    break;
                case 3:
                    gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                case 6:
                    gravity = Gravity.END;
                    break;
                default:
                    break;
            }
        }
        view.setGravity(gravity);
        NodeLayout.applyModifier(view, (defaults & 2) != 0 ? null : modifier);
    }

    /** The app's section heading: a title-style Text. */
    public static void f(String text, Object modifier, Object style, ComposerImpl composer, int changed, int defaults) {
        TextView view = composer.emit(HEADING, TextView::new);
        AppTypography typography = (AppTypography) composer.consume(LocalAppTypography.c);
        view.setText(text);
        view.setTextColor(HudColorPalette.argb(colors(composer).a.c));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, typography.c.fontSize + 2f);
        view.setTypeface(Typeface.create(Typeface.DEFAULT, 700, false));
        int pad = Math.round(dp(view.getContext(), 4f));
        view.setPadding(0, pad, 0, pad);
        NodeLayout.applyModifier(view, (defaults & 2) != 0 ? null : modifier);
    }

    /** The app's text button: a Button that runs onClick. */
    public static void d(String text, Function0<Object> onClick, Object modifier, boolean flag, ComposerImpl composer, int changed) {
        Button view = composer.emit(BUTTON, Button::new);
        view.setText(text);
        view.setAllCaps(false);
        view.setOnClickListener(v -> onClick.invoke());
        NodeLayout.applyModifier(view, modifier);
    }

    /**
     * The app's round icon button: the drawable res at size dp (24 by default) in a circle of
     * the theme's surface colour, with contentDescription for accessibility.
     */
    public static void e(int res, String contentDescription, Function0<Object> onClick, Object modifier, float size, ComposerImpl composer, int changed, int defaults) {
        ImageButton view = composer.emit(ICON_BUTTON, ImageButton::new);
        if ((defaults & 16) != 0 || size <= 0f) {
            size = 24f;
        }
        Context context = view.getContext();
        AppThemePalettes colors = colors(composer);
        if (!(view.getTag() instanceof Integer) || (Integer) view.getTag() != res) {
            view.setImageResource(res);
            view.setTag(res);
        }
        view.setContentDescription(contentDescription);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(HudColorPalette.argb(colors.a.b));
        view.setBackground(circle);
        int pad = Math.round(dp(context, 12f));
        view.setPadding(pad, pad, pad, pad);
        int side = Math.round(dp(context, size)) + 2 * pad;
        view.setMinimumWidth(side);
        view.setMinimumHeight(side);
        view.setOnClickListener(v -> onClick.invoke());
        NodeLayout.applyModifier(view, (defaults & 8) != 0 ? null : modifier);
        NodeLayout.LayoutParams params = NodeLayout.params(view);
        if (params.width == NodeLayout.LayoutParams.WRAP_CONTENT) {
            params.width = side;
        }
        if (params.height == NodeLayout.LayoutParams.WRAP_CONTENT) {
            params.height = side;
        }
        view.setLayoutParams(params);
    }

    /** Modifier.padding(horizontal, vertical) with Compose's default mask (bit 0, 1: that side 0). */
    public static ModifierChain padding(ModifierChain modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return modifier.then(new ViewModifiers.Padding(h, v, h, v));
    }

    /** Modifier.drawBehind(block): the block draws on the node's PaintScope before its children. */
    public static ModifierChain drawBehind(Function1<Object, Object> block) {
        return EmptyModifier.a.then(new ViewModifiers.DrawBehind(block));
    }
}
