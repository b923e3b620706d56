/*
 * Lays out child views as a Box, Row or Column according to the current BoxRowColumnMeasurePolicy,
 * using its mode, arrangement and alignment. Each child carries LayoutParams with its own gravity,
 * weight and fill; params() and applyModifier set these values and the draw blocks from a
 * NodeModifier. onMeasure sizes children in passes: fixed children first, then weighted ones, then
 * cross-axis fills. onLayout then positions them, and dispatchDraw runs the behind blocks, the
 * children and then the over blocks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The stand-in's layout node: one view group that lays its children out as a frame (Box), a
 * horizontal line (Row) or a vertical line (Column), as its measure policy (BoxRowColumnMeasurePolicy) says. Modifiers
 * shape it through NodeModifier: layout params (size, weight, alignment in the parent), padding,
 * background, click, and draw blocks run behind or over the children.
 */
public class NodeLayout extends ViewGroup {

    /** Child params: gravity -1 takes the parent's alignment; weight > 0 shares the free space. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * -1 means unset. Any Gravity value, all of which are non-negative, overrides the parent's
         * alignment for this child.
         */
        public int gravity = -1;
        /**
         * A weight of zero or less measures the child on its own size; positive weights split the
         * free main-axis space in proportion.
         */
        public float weight;
        /** weight's fill: false lets the child be smaller than its share. */
        public boolean fill = true;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        /** Params of another kind become NodeLayout params, keeping size and margins. */
        static LayoutParams from(ViewGroup.LayoutParams source) {
            return source instanceof ViewGroup.MarginLayoutParams
                    ? new LayoutParams((ViewGroup.MarginLayoutParams) source) : new LayoutParams(source);
        }
    }

    /**
     * Starts with a policy from BoxMeasurePolicyFactory, so measure and layout have one before
     * setPolicy is ever called.
     */
    private BoxRowColumnMeasurePolicy policy = BoxMeasurePolicyFactory.maybeCachedBoxMeasurePolicy(null, false);
    /** Draw blocks of the modifiers, run behind the children. */
    public final ArrayList<Consumer<Canvas>> behind = new ArrayList<>();
    /** Draw blocks run over the children (drawWithContent after drawContent). */
    public final ArrayList<Consumer<Canvas>> over = new ArrayList<>();

    public NodeLayout(Context context) {
        super(context);
        // Children and draw blocks may paint beyond the view's bounds and into its padding;
        // nothing is clipped here.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setPolicy(Object policy) {
        // Objects of any other type are ignored, and passing the same instance again triggers no
        // layout pass; only a different policy requests one.
        if (policy instanceof BoxRowColumnMeasurePolicy && policy != this.policy) {
            this.policy = (BoxRowColumnMeasurePolicy) policy;
            requestLayout();
        }
    }

    public BoxRowColumnMeasurePolicy getPolicy() {
        return policy;
    }

    /**
     * The NodeLayout params of a view, made (and set) when it has others or none. A view inside
     * another kind of parent keeps that parent's params: it gets a detached copy.
     */
    public static LayoutParams params(View view) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        if (current instanceof LayoutParams) {
            return (LayoutParams) current;
        }
        // Example: a view with MarginLayoutParams of 10 px left margin gets NodeLayout params with
        // the same size and margin, gravity -1 and weight 0.
        LayoutParams params = current == null
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : LayoutParams.from(current);
        if (view.getParent() == null || view.getParent() instanceof NodeLayout) {
            view.setLayoutParams(params);
        }
        return params;
    }

    /**
     * Applies a modifier to a node's view (ComposeUiNodeCompanion.c). What a modifier set on an earlier pass is
     * cleared first, so a modifier that lost an element loses its effect.
     */
    public static void applyModifier(View view, Object modifier) {
        if (view instanceof NodeLayout) {
            NodeLayout node = (NodeLayout) view;
            node.behind.clear();
            node.over.clear();
        }
        if (modifier instanceof NodeModifier) {
            ((NodeModifier) modifier).applyTo(view);
        }
        if (view instanceof NodeLayout) {
            NodeLayout node = (NodeLayout) view;
            // The view skips its own drawing only when no draw block and no background remain;
            // invalidate then redraws it with the new blocks.
            node.setWillNotDraw(node.behind.isEmpty() && node.over.isEmpty() && node.getBackground() == null);
            node.invalidate();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // XML attributes are not read: every inflated child starts as wrap content on both axes.
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams source) {
        return LayoutParams.from(source);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // A false answer makes addView convert the params through generateLayoutParams(source), so
        // added children end up with NodeLayout params for lp() to cast.
        return params instanceof LayoutParams;
    }

    private int spacingPx() {
        // Arrangement spacing is multiplied by the display density. Example: 8 at density 2.5
        // rounds to 20 px.
        return Math.round(policy.arrangement.spacing * getResources().getDisplayMetrics().density);
    }

    private static LayoutParams lp(View child) {
        return (LayoutParams) child.getLayoutParams();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int count = getChildCount();
        // Box: each visible child is measured against the full specs less padding and margins. The
        // box takes the size of the largest child plus padding, and at least the suggested
        // minimum.
        if (policy.mode == BoxRowColumnMeasurePolicy.BOX) {
            int maxW = 0;
            int maxH = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
                LayoutParams p = lp(child);
                maxW = Math.max(maxW, child.getMeasuredWidth() + p.leftMargin + p.rightMargin);
                maxH = Math.max(maxH, child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            }
            // resolveSize respects the parent's spec. Example: a largest child of 120 px plus 16
            // px padding gives 136 under AT_MOST 200, but only 100 under AT_MOST 100.
            int width = resolveSize(Math.max(maxW + padH, getSuggestedMinimumWidth()), widthSpec);
            int height = resolveSize(Math.max(maxH + padV, getSuggestedMinimumHeight()), heightSpec);
            setMeasuredDimension(width, height);
            // Children that fill the box (or all of them under propagateMinConstraints) get its size.
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                LayoutParams p = lp(child);
                // Under propagateMin every child is measured again to the box's inner size on both
                // axes, not only the MATCH_PARENT ones.
                boolean fillW = p.width == ViewGroup.LayoutParams.MATCH_PARENT || policy.propagateMin;
                boolean fillH = p.height == ViewGroup.LayoutParams.MATCH_PARENT || policy.propagateMin;
                if (child.getVisibility() == GONE || !(fillW || fillH)) {
                    continue;
                }
                // The exact size is the box size less padding and margins, never below 0. An axis
                // that does not fill keeps its normal child spec.
                int w = fillW ? MeasureSpec.makeMeasureSpec(Math.max(0, width - padH - p.leftMargin - p.rightMargin), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(widthSpec, padH + p.leftMargin + p.rightMargin, p.width);
                int h = fillH ? MeasureSpec.makeMeasureSpec(Math.max(0, height - padV - p.topMargin - p.bottomMargin), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(heightSpec, padV + p.topMargin + p.bottomMargin, p.height);
                child.measure(w, h);
            }
            return;
        }
        // Row and Column share one path. The main axis is the one children line up on, which is
        // the width for a Row; the cross axis is the other one.
        boolean row = policy.mode == BoxRowColumnMeasurePolicy.ROW;
        int mainSpec = row ? widthSpec : heightSpec;
        int crossSpec = row ? heightSpec : widthSpec;
        int padMain = row ? padH : padV;
        int padCross = row ? padV : padH;
        int spacing = spacingPx();
        int visible = 0;
        float totalWeight = 0;
        // used starts at the main-axis padding and gains each measured child plus its margins.
        // Spacing is added only after the loop.
        int used = padMain;
        int maxCross = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            visible++;
            LayoutParams p = lp(child);
            // Weighted children are only counted here. They are measured after the fixed children,
            // from the space those leave.
            if (p.weight > 0) {
                totalWeight += p.weight;
                continue;
            }
            int marginMain = row ? p.leftMargin + p.rightMargin : p.topMargin + p.bottomMargin;
            int marginCross = row ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin;
            // Children are measured in order, so a MATCH_PARENT child gets only what earlier
            // children left. Example: in a 300 px Row with no padding or spacing, after a 100 px
            // child it gets exactly 200 px, and any later wrap-content child gets at most 0.
            int mainSize = row ? p.width : p.height;
            // A child filling the main axis takes what is left, as fillMaxWidth does in a Row.
            int childMain = mainSize == ViewGroup.LayoutParams.MATCH_PARENT && MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(mainSpec) - used - marginMain), MeasureSpec.EXACTLY)
                    : childSpec(mainSpec, used + marginMain, mainSize);
            // The cross axis gets the standard child spec, with padding and margins subtracted.
            int childCross = getChildMeasureSpec(crossSpec, padCross + marginCross, row ? p.height : p.width);
            child.measure(row ? childMain : childCross, row ? childCross : childMain);
            used += (row ? child.getMeasuredWidth() : child.getMeasuredHeight()) + marginMain;
            maxCross = Math.max(maxCross, (row ? child.getMeasuredHeight() : child.getMeasuredWidth()) + marginCross);
        }
        // n visible children have n-1 gaps. Example: 3 children with 20 px spacing add 40 px.
        if (visible > 1) {
            used += spacing * (visible - 1);
        }
        if (totalWeight > 0) {
            // Free space is the spec size minus everything used so far, including spacing. With an
            // UNSPECIFIED main axis, weighted children get a share of 0.
            int free = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, MeasureSpec.getSize(mainSpec) - used);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                LayoutParams p = lp(child);
                if (child.getVisibility() == GONE || p.weight <= 0) {
                    continue;
                }
                int marginMain = row ? p.leftMargin + p.rightMargin : p.topMargin + p.bottomMargin;
                int marginCross = row ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin;
                // Example: with 200 px free and weights 1 and 3, the shares round to 50 px and 150
                // px. Each share then loses its main-axis margins and never drops below 0.
                int share = Math.max(0, Math.round(free * p.weight / totalWeight) - marginMain);
                int childMain = MeasureSpec.makeMeasureSpec(share, p.fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                int childCross = getChildMeasureSpec(crossSpec, padCross + marginCross, row ? p.height : p.width);
                child.measure(row ? childMain : childCross, row ? childCross : childMain);
                used += (row ? child.getMeasuredWidth() : child.getMeasuredHeight()) + marginMain;
                maxCross = Math.max(maxCross, (row ? child.getMeasuredHeight() : child.getMeasuredWidth()) + marginCross);
            }
        }
        // The line's length is what the children and spacing used, limited by the spec. Its
        // thickness is the thickest child plus the cross padding.
        int main = resolveSize(used, mainSpec);
        int cross = resolveSize(maxCross + padCross, crossSpec);
        setMeasuredDimension(row ? main : cross, row ? cross : main);
        // Children filling the cross axis get the line's final thickness.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams p = lp(child);
            int crossSize = row ? p.height : p.width;
            if (child.getVisibility() == GONE || crossSize != ViewGroup.LayoutParams.MATCH_PARENT) {
                continue;
            }
            int marginCross = row ? p.topMargin + p.bottomMargin : p.leftMargin + p.rightMargin;
            int exactCross = MeasureSpec.makeMeasureSpec(Math.max(0, cross - padCross - marginCross), MeasureSpec.EXACTLY);
            // The main size is fixed to the child's first measurement, so this second measure
            // changes only the child's thickness.
            int exactMain = MeasureSpec.makeMeasureSpec(row ? child.getMeasuredWidth() : child.getMeasuredHeight(), MeasureSpec.EXACTLY);
            child.measure(row ? exactMain : exactCross, row ? exactCross : exactMain);
        }
    }

    /** A main-axis spec: wrap content is measured against what is left of the line. */
    private static int childSpec(int parentSpec, int used, int size) {
        // A fixed size is exact even when it exceeds the room left. Example: 150 px with 80 px
        // left still measures 150.
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(parentSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        // In any other mode, wrap content gets AT_MOST the room left on the line, never below 0.
        return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - used), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are relative to this view, so the inner edges come from its own width and
        // height less its padding.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        int count = getChildCount();
        int direction = getLayoutDirection();
        Rect container = new Rect();
        Rect out = new Rect();
        if (policy.mode == BoxRowColumnMeasurePolicy.BOX) {
            // Box children without their own gravity take what Alignment.gravityOf gives for the
            // policy's alignment, with TOP|START passed as the fallback. Margins shrink the area
            // each child is aligned in.
            int boxGravity = Alignment.gravityOf(policy.alignment, Gravity.TOP | Gravity.START);
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                LayoutParams p = lp(child);
                int gravity = p.gravity >= 0 ? p.gravity : boxGravity;
                container.set(left + p.leftMargin, top + p.topMargin, right - p.rightMargin, bottom - p.bottomMargin);
                // Passing the layout direction lets Gravity.apply resolve START and END, so under
                // RTL a start-aligned child sits on the right.
                Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), container, out, direction);
                child.layout(out.left, out.top, out.left + child.getMeasuredWidth(), out.top + child.getMeasuredHeight());
            }
            return;
        }
        boolean row = policy.mode == BoxRowColumnMeasurePolicy.ROW;
        int spacing = spacingPx();
        int visible = 0;
        int content = 0;
        // This first pass totals the children, their margins and the spacing, so the free
        // main-axis space is known before anything is placed.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams p = lp(child);
            content += row ? child.getMeasuredWidth() + p.leftMargin + p.rightMargin
                    : child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            visible++;
        }
        if (visible > 1) {
            content += spacing * (visible - 1);
        }
        // Free space never goes negative: when the children overflow, every arrangement starts at
        // 0 and they run past the end.
        int free = Math.max(0, (row ? right - left : bottom - top) - content);
        float start;
        float gap = spacing;
        // Arrangement kinds, as the cases compute them: 1 pushes the children to the end and 2
        // centres them. 3 spreads the free space only between children, and 4 puts equal gaps
        // before, between and after them. 5 gives each child equal space around it, half a gap at
        // the ends. Any other kind packs them at the start.
        switch (policy.arrangement.kind) {
            case 1:
                start = free;
                break;
            case 2:
                start = free / 2f;
                break;
            case 3:
                start = 0;
                // Example: with 90 px free, 4 children and kind 3, each gap gains 30 px and the
                // first child starts at 0.
                gap += visible > 1 ? free / (float) (visible - 1) : 0;
                break;
            case 4:
                start = free / (float) (visible + 1);
                gap += start;
                break;
            case 5:
                // Example: with 90 px free, 3 children and kind 5, start is 15 px and each gap
                // gains 30 px, so each end gets half of an inner gain.
                start = visible > 0 ? free / (float) visible / 2f : 0;
                gap += start * 2;
                break;
            default:
                start = 0;
                break;
        }
        // The cross-axis gravity comes from the policy's alignment, with TOP passed as the
        // fallback for a Row and START for a Column.
        int crossGravity = Alignment.gravityOf(policy.alignment, row ? Gravity.TOP : Gravity.START);
        // Only Rows mirror under RTL, and pos then counts from the right edge. Columns follow RTL
        // through their start/end-aware horizontal gravity.
        boolean rtl = row && direction == LAYOUT_DIRECTION_RTL;
        float pos = start;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams p = lp(child);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int gravity = p.gravity >= 0 ? p.gravity : crossGravity;
            if (row) {
                int x = left + Math.round(pos) + p.leftMargin;
                if (rtl) {
                    // When mirrored, the child's right edge sits pos plus its right margin in from
                    // the right padding edge.
                    x = right - Math.round(pos) - p.rightMargin - w;
                }
                container.set(x, top + p.topMargin, x + w, bottom - p.bottomMargin);
                // A Row uses only the child's vertical gravity. LEFT pins the child to x, since
                // the container is exactly the child's width.
                Gravity.apply(gravity & Gravity.VERTICAL_GRAVITY_MASK | Gravity.LEFT, w, h, container, out);
                // pos advances past the child, its margins and the gap as a float. Fractional gaps
                // therefore build up and are rounded for each child.
                pos += w + p.leftMargin + p.rightMargin + gap;
            } else {
                int y = top + Math.round(pos) + p.topMargin;
                container.set(left + p.leftMargin, y, right - p.rightMargin, y + h);
                // A Column applies only the child's horizontal, start/end-aware gravity; TOP keeps
                // the child at y.
                Gravity.apply(gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK | Gravity.TOP, w, h, container, out, direction);
                pos += h + p.topMargin + p.bottomMargin + gap;
            }
            child.layout(out.left, out.top, out.left + w, out.top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Consumer<Canvas> block : behind) {
            block.accept(canvas);
        }
        super.dispatchDraw(canvas);
        for (Consumer<Canvas> block : over) {
            block.accept(canvas);
        }
    }
}
