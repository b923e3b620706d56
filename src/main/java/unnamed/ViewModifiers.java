package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowInsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The UI stand-in's modifiers: the elements that shape what is seen, and apply(), which the node
 * machinery calls with a view and its modifier each time the modifier is set. Elements are read
 * outer first. Padding met before anything that gives the box a size, a border or a click becomes
 * a margin (space outside), later padding is the view's own padding. Elements this stand-in does
 * not show (semantics, graphics-layer blocks...) stay in the chain and are skipped.
 */
public final class ViewModifiers {
    private ViewModifiers() {
    }

    /**
     * Base of the stand-in's elements. then() builds a Chain, so whatever the factories build is a
     * NodeModifier that the node machinery (NodeLayout.applyModifier) hands to apply().
     */
    public abstract static class Element implements ModifierChain, NodeModifier {
        @Override
        public ModifierChain then(ModifierChain other) {
            return other == EmptyModifier.a ? this : new Chain(this, other);
        }

        @Override
        public void applyTo(View view) {
            apply(view, this);
        }
    }

    /** Two chains joined, outer first, as ModifierChain.Combined, but applied by the nodes. */
    public static final class Chain implements ModifierChain, NodeModifier {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public Chain(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public ModifierChain then(ModifierChain other) {
            return other == EmptyModifier.a ? this : new Chain(this, other);
        }

        @Override
        public void applyTo(View view) {
            apply(view, this);
        }
    }

    /** Compose's PaddingElement, in dp; NaN or negative sides add nothing. */
    public static final class Padding extends Element {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** Compose's offset in px: the view is drawn moved by x, y after layout. */
    public static final class Offset extends Element {
        public final float x;
        public final float y;

        public Offset(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /** Compose's BoxScope.align: where the view sits in its Box (a gravity). */
    public static final class Align extends Element {
        public final Alignment alignment;

        public Align(Alignment alignment) {
            this.alignment = alignment;
        }
    }

    /** Compose's clickable: onClick runs on a click while enabled. */
    public static final class Clickable extends Element {
        public final boolean enabled;
        public final String label;
        public final Function0<Object> onClick;

        public Clickable(boolean enabled, String label, Function0<Object> onClick) {
            this.enabled = enabled;
            this.label = label;
            this.onClick = onClick;
        }
    }

    /** Compose's onSizeChanged: the block gets the new size as a IntSize (IntSize) after each layout that changes it. */
    public static final class SizeChanged extends Element {
        public final Function1<Object, Object> onSizeChanged;

        public SizeChanged(Function1<Object, Object> onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }
    }

    /** Compose's alpha. */
    public static final class Alpha extends Element {
        public final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }
    }

    /** Compose's clip: the view is cut to the shape. */
    public static final class Clip extends Element {
        public final RoundedCornerShape shape;

        public Clip(RoundedCornerShape shape) {
            this.shape = shape;
        }
    }

    /** Compose's drawBehind(block): the block draws on a PaintScope under a NodeLayout's children. */
    public static final class DrawBehind extends Element {
        public final Function1<Object, Object> block;

        public DrawBehind(Function1<Object, Object> block) {
            this.block = block;
        }
    }

    /** Compose's background(color, shape): the view's box filled, null shape square. */
    public static final class Background extends Element {
        public final long color;
        public final RoundedCornerShape shape;

        public Background(long color, RoundedCornerShape shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    /** Compose's border: a stroke of width dp in the brush, along the shape. */
    public static final class Border extends Element {
        public final float width;
        public final PaintBrush brush;
        public final RoundedCornerShape shape;

        public Border(float width, PaintBrush brush, RoundedCornerShape shape) {
            this.width = width;
            this.brush = brush;
            this.shape = shape;
        }
    }

    /** Compose's windowInsetsPadding: room for the system bars of insetsType (WindowInsets.Type). */
    public static final class InsetsPadding extends Element {
        public final int insetsType;

        public InsetsPadding(int insetsType) {
            this.insetsType = insetsType;
        }
    }

    /** Compose's graphicsLayer with a block; kept in the chain (the stand-in draws no layers). */
    public static final class GraphicsLayer extends Element {
        public final Function1<Object, Object> block;

        public GraphicsLayer(Function1<Object, Object> block) {
            this.block = block;
        }
    }

    /** Compose's BorderStroke: a is the width in dp, b the brush. */
    public static final class BorderStroke {
        public final float a;
        public final PaintBrush b;

        public BorderStroke(float width, PaintBrush brush) {
            this.a = width;
            this.b = brush;
        }
    }

    /** What apply() set on a view last time, so the next call replaces it instead of adding. */
    private static final class State {
        ModifierChain modifier;
        Function1<Object, Object> onSizeChanged;
        long lastSize = -1L;
        boolean sizeListening;
        boolean attachListening;
        boolean clicked;
        boolean padded;
        boolean bordered;
        boolean minSized;
        boolean faded;
        boolean clipped;
        boolean moved;
        boolean filled;
    }

    private static final Map<View, State> STATES = new WeakHashMap<>();

    /** The elements of a chain, outer first. */
    public static List<ModifierChain> elements(ModifierChain modifier) {
        List<ModifierChain> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(ModifierChain modifier, List<ModifierChain> out) {
        if (modifier == null || modifier == EmptyModifier.a) {
            return;
        }
        if (modifier instanceof ModifierChain.Combined) {
            collect(((ModifierChain.Combined) modifier).outer, out);
            collect(((ModifierChain.Combined) modifier).inner, out);
        } else if (modifier instanceof Chain) {
            collect(((Chain) modifier).outer, out);
            collect(((Chain) modifier).inner, out);
        } else {
            out.add(modifier);
        }
    }

    /** The outermost element of the given type, or null (for layouts: alignment, weight...). */
    public static <T> T find(ModifierChain modifier, Class<T> type) {
        for (ModifierChain element : elements(modifier)) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }

    /** A BiasAlignment as a gravity: bias -1 start or top, 0 centre, 1 end or bottom. */
    private static int gravityOf(Anchor anchor) {
        int horizontal = anchor.horizontalBias < 0.0F ? Gravity.START
                : anchor.horizontalBias > 0.0F ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int vertical = anchor.verticalBias < 0.0F ? Gravity.TOP
                : anchor.verticalBias > 0.0F ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        return horizontal | vertical;
    }

    private static int px(float dp, float density) {
        return Float.isNaN(dp) || dp <= 0.0F ? 0 : Math.round(dp * density);
    }

    /** Shows modifier on view: size, fill, margins and padding, alpha, clip, border, click, size reports, pointer input. */
    public static void apply(View view, ModifierChain modifier) {
        State state = STATES.get(view);
        if (state == null) {
            state = new State();
            STATES.put(view, state);
        }
        state.modifier = modifier;
        float density = view.getResources().getDisplayMetrics().density;
        int[] margin = new int[4];
        int[] padding = new int[4];
        boolean inner = false;
        boolean padded = false;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int minWidth = 0;
        int minHeight = 0;
        float alpha = 1.0F;
        Clickable click = null;
        Clip clip = null;
        Border border = null;
        Background painted = null;
        SizeChanged sized = null;
        boolean wantsInsets = false;
        List<SuspendPointerInputElement> pointers = new ArrayList<>();
        int gravity = -1;
        float offsetX = 0.0F;
        float offsetY = 0.0F;
        for (ModifierChain element : elements(modifier)) {
            if (element instanceof Align) {
                if (gravity < 0) {
                    gravity = ((Align) element).alignment.gravity;
                }
            } else if (element instanceof AnchorModifier) {
                if (gravity < 0) {
                    gravity = gravityOf(((AnchorModifier) element).anchor);
                }
            } else if (element instanceof Offset) {
                offsetX += ((Offset) element).x;
                offsetY += ((Offset) element).y;
            } else if (element instanceof Padding) {
                Padding p = (Padding) element;
                int[] sides = inner ? padding : margin;
                padded |= inner;
                sides[0] += px(p.start, density);
                sides[1] += px(p.top, density);
                sides[2] += px(p.end, density);
                sides[3] += px(p.bottom, density);
            } else if (element instanceof InsetsPadding) {
                wantsInsets = true;
                WindowInsets insets = view.getRootWindowInsets();
                if (insets != null) {
                    Insets bars = insets.getInsets(((InsetsPadding) element).insetsType);
                    int[] sides = inner ? padding : margin;
                    padded |= inner;
                    sides[0] += bars.left;
                    sides[1] += bars.top;
                    sides[2] += bars.right;
                    sides[3] += bars.bottom;
                }
            } else if (element instanceof FillElement) {
                FillElement fill = (FillElement) element;
                inner = true;
                // The outermost size wins, as constraints only narrow going in.
                if (fill.direction != FillDirection.Vertical && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (fill.direction != FillDirection.Horizontal && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (element instanceof SizeElement) {
                SizeElement size = (SizeElement) element;
                inner = true;
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    if (!Float.isNaN(size.minWidth) && size.minWidth == size.maxWidth) {
                        width = px(size.minWidth, density);
                    } else {
                        minWidth = Math.max(minWidth, px(size.minWidth, density));
                    }
                }
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    if (!Float.isNaN(size.minHeight) && size.minHeight == size.maxHeight) {
                        height = px(size.minHeight, density);
                    } else {
                        minHeight = Math.max(minHeight, px(size.minHeight, density));
                    }
                }
            } else if (element instanceof Clickable) {
                inner = true;
                click = (Clickable) element;
            } else if (element instanceof Alpha) {
                alpha *= ((Alpha) element).alpha;
            } else if (element instanceof Clip) {
                clip = (Clip) element;
            } else if (element instanceof DrawBehind) {
                // NodeLayout.applyModifier clears its draw lists before this and redraws after.
                if (view instanceof NodeLayout) {
                    Function1<Object, Object> block = ((DrawBehind) element).block;
                    ((NodeLayout) view).behind.add(canvas -> block.invoke(new PaintScope(canvas, density, view.getWidth(), view.getHeight())));
                }
            } else if (element instanceof Background) {
                inner = true;
                if (painted == null) {
                    painted = (Background) element;
                }
            } else if (element instanceof Border) {
                inner = true;
                border = (Border) element;
            } else if (element instanceof SizeChanged) {
                sized = (SizeChanged) element;
            } else if (element instanceof SuspendPointerInputElement) {
                pointers.add((SuspendPointerInputElement) element);
            }
        }
        NodeLayout.LayoutParams params = NodeLayout.params(view);
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        params.leftMargin = margin[0];
        params.topMargin = margin[1];
        params.rightMargin = margin[2];
        params.bottomMargin = margin[3];
        view.setLayoutParams(params);
        // A widget keeps its own minimum size, alpha and outline unless a modifier sets them.
        if (minWidth > 0 || minHeight > 0 || state.minSized) {
            view.setMinimumWidth(minWidth);
            view.setMinimumHeight(minHeight);
        }
        state.minSized = minWidth > 0 || minHeight > 0;
        // A widget keeps its own padding unless a modifier pads it.
        if (padded || state.padded) {
            view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        }
        state.padded = padded;
        if (offsetX != 0.0F || offsetY != 0.0F || state.moved) {
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);
        }
        state.moved = offsetX != 0.0F || offsetY != 0.0F;
        if (alpha != 1.0F || state.faded) {
            view.setAlpha(alpha);
        }
        state.faded = alpha != 1.0F;
        if (click != null) {
            Function0<Object> onClick = click.onClick;
            view.setOnClickListener(v -> onClick.invoke());
            view.setEnabled(click.enabled);
            state.clicked = true;
        } else if (state.clicked) {
            view.setOnClickListener(null);
            view.setClickable(false);
            state.clicked = false;
        }
        if (clip != null) {
            RoundedCornerShape shape = clip.shape;
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), shape.radiusPx(density, v.getWidth(), v.getHeight()));
                }
            });
            view.setClipToOutline(true);
        } else if (state.clipped) {
            view.setClipToOutline(false);
        }
        state.clipped = clip != null;
        if (border != null) {
            GradientDrawable stroke = new GradientDrawable();
            stroke.setColor(0);
            int color = border.brush instanceof SolidColor ? HudColorPalette.argb(((SolidColor) border.brush).color) : 0xFF000000;
            stroke.setStroke(Math.max(1, px(border.width, density)), color);
            // A radius beyond half the side is clamped by the drawable, which makes the circle.
            stroke.setCornerRadius(border.shape == null ? 0.0F : border.shape.circle ? 1.0E4F : border.shape.radius * density);
            view.setForeground(stroke);
        } else if (state.bordered) {
            view.setForeground(null);
        }
        state.bordered = border != null;
        // A widget keeps its own background unless a modifier paints one.
        if (painted != null) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(HudColorPalette.argb(painted.color));
            box.setCornerRadius(painted.shape == null ? 0.0F : painted.shape.circle ? 1.0E4F : painted.shape.radius * density);
            view.setBackground(box);
        } else if (state.filled) {
            view.setBackground(null);
        }
        state.filled = painted != null;
        state.onSizeChanged = sized == null ? null : sized.onSizeChanged;
        if (sized != null && !state.sizeListening) {
            state.sizeListening = true;
            State listening = state;
            view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                long size = (long) (right - left) << 32 | (bottom - top) & 0xFFFFFFFFL;
                if (listening.onSizeChanged != null && size != listening.lastSize) {
                    listening.lastSize = size;
                    listening.onSizeChanged.invoke(IntSize.a(size));
                }
            });
        }
        if (wantsInsets && !state.attachListening) {
            // The insets are known once the view is attached; apply again then.
            state.attachListening = true;
            State attached = state;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    apply(v, attached.modifier);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        TouchInput.update(view, pointers);
    }
}
