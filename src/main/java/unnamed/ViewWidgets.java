package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Switch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The stand-in's input widgets and windows as Android views, for the short-named Material3 calls
 * (PaddingAndMiscStatics.Switch Switch, Sliders.slider, dialogs, dropdown menus, SettingsSectionColumns columns). Each is a leaf made once
 * per call position; callbacks are read from the latest pass, so a rebuilt lambda is the one run.
 */
public final class ViewWidgets {
    private static final int SWITCH = 0x7E60;
    private static final int CHECKBOX = 0x7E61;
    private static final int SLIDER = 0x7E62;
    private static final int COLUMN = 0x7E63;
    private static final int WINDOW_ANCHOR = 0x7E64;
    /** SeekBar steps over a float range. */
    private static final int STEPS = 1000;

    private ViewWidgets() {
    }

    /** The latest callback of a view, kept in its tag so that one listener serves every pass. */
    private static final class Latest {
        Object callback;
        boolean updating;
    }

    private static Latest latest(View view) {
        Object tag = view.getTag(R_TAG);
        if (tag instanceof Latest) {
            return (Latest) tag;
        }
        Latest holder = new Latest();
        view.setTag(R_TAG, holder);
        return holder;
    }

    // A tag key of the stand-in's own (an id in the app's range that no resource uses).
    private static final int R_TAG = 0x7F0FFF01;

    /** Switch(checked, onCheckedChange): onCheckedChange gets the new Boolean. */
    public static void toggle(boolean checked, Function1 onCheckedChange, Object modifier, ComposerImpl composer) {
        Switch view = composer.emit(SWITCH, Switch::new);
        compound(view, checked, onCheckedChange, modifier);
    }

    /** Checkbox(checked, onCheckedChange): onCheckedChange gets the new Boolean. */
    public static void checkbox(boolean checked, Function1 onCheckedChange, Object modifier, ComposerImpl composer) {
        CheckBox view = composer.emit(CHECKBOX, CheckBox::new);
        compound(view, checked, onCheckedChange, modifier);
    }

    private static void compound(CompoundButton view, boolean checked, Function1 onCheckedChange, Object modifier) {
        Latest holder = latest(view);
        holder.callback = onCheckedChange;
        if (view.isChecked() != checked) {
            holder.updating = true;
            view.setChecked(checked);
            holder.updating = false;
        }
        view.setEnabled(onCheckedChange != null);
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (holder.updating || holder.callback == null) {
                return;
            }
            // The shown state follows the caller's state: put it back until the next pass says so.
            holder.updating = true;
            button.setChecked(!isChecked);
            holder.updating = false;
            ((Function1) holder.callback).invoke(isChecked);
        });
        NodeLayout.applyModifier(view, modifier);
    }

    /** Slider(value, onValueChange, valueRange): a SeekBar over the range; onValueChange gets a Float. */
    public static void slider(float value, Function1 onValueChange, float start, float end, Object modifier, ComposerImpl composer) {
        SeekBar view = composer.emit(SLIDER, SeekBar::new);
        Latest holder = latest(view);
        holder.callback = onValueChange;
        view.setMax(STEPS);
        float span = end - start;
        int progress = span <= 0.0F ? 0 : Math.round(Math.max(0.0F, Math.min(1.0F, (value - start) / span)) * STEPS);
        if (view.getProgress() != progress) {
            holder.updating = true;
            view.setProgress(progress);
            holder.updating = false;
        }
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int p, boolean fromUser) {
                if (!holder.updating && fromUser && holder.callback != null) {
                    ((Function1) holder.callback).invoke(start + span * p / STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        NodeLayout.applyModifier(view, modifier);
        NodeLayout.LayoutParams params = NodeLayout.params(view);
        if (params.width == NodeLayout.LayoutParams.WRAP_CONTENT) {
            params.width = NodeLayout.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
    }

    /** Slider over a Kotlin float range (0..1 when range is null). */
    public static void slider(float value, Function1 onValueChange, ClosedFloatingPointRange<Float> range, Object modifier, ComposerImpl composer) {
        float start = range == null ? 0.0F : range.getStart();
        float end = range == null ? 1.0F : range.getEndInclusive();
        slider(value, onValueChange, start, end, modifier, composer);
    }

    /**
     * A vertical container (Column) that runs content(scope, composer, changed) inside it. A
     * weight element in modifier (LayoutWeightElement) becomes the view's weight in its parent.
     */
    public static void column(int key, Object modifier, Object scope, Object content, ComposerImpl composer, int changed) {
        NodeLayout column = composer.startNode(key == 0 ? COLUMN : key, NodeLayout::new);
        column.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.COLUMN, null, null, false));
        NodeLayout.applyModifier(column, modifier);
        NodeLayout.LayoutParams params = NodeLayout.params(column);
        // A settings section spans the sheet: the width is the parent's unless the modifier sizes it.
        if (params.width == NodeLayout.LayoutParams.WRAP_CONTENT) {
            params.width = NodeLayout.LayoutParams.MATCH_PARENT;
        }
        LayoutWeightElement weight = modifier instanceof ModifierChain ? ViewModifiers.find((ModifierChain) modifier, LayoutWeightElement.class) : null;
        params.weight = weight == null ? 0.0F : weight.weight;
        params.fill = weight == null || weight.fill;
        column.setLayoutParams(params);
        if (content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
        }
        composer.endNode();
    }

    /**
     * A window (dialog or popup) whose content is its own composition, with the caller's locals.
     * Remembered at the call position: it opens when first composed and closes when the call
     * position leaves the composition.
     */
    private abstract static class Window implements ComposerImpl.Remembered {
        final ComposerImpl inner;
        final NodeLayout root;
        Object content;
        Function0 onDismiss;

        Window(Context context, CompositionLocalMap locals) {
            root = new NodeLayout(context);
            root.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.COLUMN, null, null, false));
            inner = new ComposerImpl(context, root, locals);
        }

        void update(Object content, Function0 onDismiss) {
            this.content = content;
            this.onDismiss = onDismiss;
            inner.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
                if (this.content instanceof Function2) {
                    ((Function2<Object, Object, Object>) this.content).invoke(composer, 0);
                } else if (this.content instanceof kotlin.jvm.functions.Function3) {
                    ((kotlin.jvm.functions.Function3) this.content).invoke(ViewScope.INSTANCE, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        void dismissed() {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            close();
            inner.dispose();
        }

        abstract void close();
    }

    private static final class DialogWindow extends Window {
        final Dialog dialog;

        DialogWindow(Context context, CompositionLocalMap locals, long background) {
            super(context, locals);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            GradientDrawable panel = new GradientDrawable();
            panel.setColor(HudColorPalette.argb(background));
            float density = context.getResources().getDisplayMetrics().density;
            panel.setCornerRadius(16.0F * density);
            root.setBackground(panel);
            int pad = Math.round(20.0F * density);
            root.setPadding(pad, pad, pad, pad);
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setOnCancelListener(d -> dismissed());
        }

        @Override
        void close() {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
    }

    private static final class PopupMenuWindow extends Window {
        final PopupWindow popup;

        PopupMenuWindow(Context context, CompositionLocalMap locals, long background) {
            super(context, locals);
            popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            GradientDrawable panel = new GradientDrawable();
            panel.setColor(HudColorPalette.argb(background));
            float density = context.getResources().getDisplayMetrics().density;
            panel.setCornerRadius(8.0F * density);
            popup.setBackgroundDrawable(panel);
            popup.setElevation(6.0F * density);
            popup.setOutsideTouchable(true);
            popup.setOnDismissListener(this::dismissed);
        }

        @Override
        void close() {
            popup.setOnDismissListener(null);
            popup.dismiss();
        }
    }

    /**
     * Dialog(onDismissRequest, content): an android.app.Dialog on the sheet palette showing content
     * (a composable lambda); back or a touch outside runs onDismiss. Call it while the dialog is to
     * show: when the call is no longer made, the dialog closes.
     */
    public static void dialog(Function0 onDismiss, Object content, ComposerImpl composer) {
        composer.startGroup(0x7E65);
        Object slot = composer.rememberedValue();
        DialogWindow window;
        if (slot instanceof DialogWindow) {
            window = (DialogWindow) slot;
        } else {
            window = new DialogWindow(composer.getContext(), composer.currentCompositionLocalMap(), ((AppThemePalettes) composer.consume(AppThemeColorsLocal.b)).b.a);
            composer.updateRememberedValue(window);
        }
        window.update(content, onDismiss);
        if (!window.dialog.isShowing()) {
            window.dialog.show();
        }
        composer.endGroup();
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, content): a PopupWindow under the view composed just
     * before (the anchor, e.g. the button that opens it), showing content while expanded.
     */
    public static void dropdown(boolean expanded, Function0 onDismiss, Object content, ComposerImpl composer) {
        composer.startGroup(0x7E66);
        View anchor = composer.emit(WINDOW_ANCHOR, View::new);
        Object slot = composer.rememberedValue();
        if (expanded) {
            PopupMenuWindow window;
            if (slot instanceof PopupMenuWindow) {
                window = (PopupMenuWindow) slot;
            } else {
                window = new PopupMenuWindow(composer.getContext(), composer.currentCompositionLocalMap(), ((AppThemePalettes) composer.consume(AppThemeColorsLocal.b)).b.a);
                composer.updateRememberedValue(window);
            }
            window.update(content, onDismiss);
            if (!window.popup.isShowing()) {
                // Shown once the anchor is laid out, so it has a window token.
                anchor.post(() -> {
                    if (anchor.isAttachedToWindow() && !window.popup.isShowing() && window.content != null) {
                        window.popup.showAsDropDown(anchor);
                    }
                });
            }
        } else if (slot instanceof PopupMenuWindow) {
            ((PopupMenuWindow) slot).onForgotten();
            composer.updateRememberedValue(ComposerEmpty.a);
        }
        composer.endGroup();
    }

    /** DropdownMenuItem(text, onClick): a full-width text row that runs onClick. */
    public static void menuItem(String text, Function0 onClick, ComposerImpl composer) {
        android.widget.TextView view = composer.emit(0x7E67, android.widget.TextView::new);
        view.setText(text);
        view.setTextColor(HudColorPalette.argb(((AppThemePalettes) composer.consume(AppThemeColorsLocal.b)).b.c));
        float density = view.getResources().getDisplayMetrics().density;
        int pad = Math.round(12.0F * density);
        view.setPadding(2 * pad, pad, 2 * pad, pad);
        view.setOnClickListener(v -> onClick.invoke());
        NodeLayout.LayoutParams params = NodeLayout.params(view);
        params.width = NodeLayout.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }

    /** The receiver scope (ColumnScope, LazyItemScope...) that the stand-in's containers pass to content. */
    public static final class ViewScope implements LayoutScope {
        public static final ViewScope INSTANCE = new ViewScope();

        private ViewScope() {
        }
    }
}
