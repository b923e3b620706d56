package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.graphics.drawable.GradientDrawable;

/**
 * The app's sheet: a panel of the dialog palette with a title row (title, the action, a close
 * button running onDismiss), then the tabs and the content, in a column.
 */
public final class TitledSheet {
    private static final int PANEL = 0x53686531;
    private static final int HEADER = 0x53686532;

    private TitledSheet() {
    }

    /**
     * Sheet(modifier, title, onDismiss, action, _, _, tabs, _, content): action and tabs are
     * composable lambdas or null; the flags this stand-in does not show. Bits 3 and 6 of defaults
     * leave action and tabs out.
     */
    public static void a(ModifierChain modifier, String title, Function0<Object> onDismiss, Object action, boolean flag1, boolean flag2,
            Object tabs, boolean flag3, Object content, ComposerImpl composer, int changed, int defaults) {
        NodeLayout panel = composer.startNode(PANEL, NodeLayout::new);
        panel.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.COLUMN, null, null, false));
        HudColorPalette palette = ((AppThemePalettes) composer.consume(AppThemeColorsLocal.b)).b;
        GradientDrawable background = new GradientDrawable();
        background.setColor(HudColorPalette.argb(palette.a));
        float density = panel.getResources().getDisplayMetrics().density;
        background.setCornerRadius(16.0F * density);
        panel.setBackground(background);
        int pad = Math.round(16.0F * density);
        panel.setPadding(pad, pad, pad, pad);
        ViewModifiers.apply(panel, modifier);
        NodeLayout header = composer.startNode(HEADER, NodeLayout::new);
        header.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.ROW, null, AlignmentGravities.p, false));
        AppComposeKt.i(title, null, null, palette.c, null, composer, 0, 2);
        if ((defaults & 8) == 0 && action instanceof Function2) {
            ((Function2<Object, Object, Object>) action).invoke(composer, 0);
        }
        AppComposeKt.e(0x7f060038, "Close", onDismiss, null, 0.0F, composer, 0, 24);
        composer.endNode();
        if ((defaults & 64) == 0 && tabs instanceof Function2) {
            ((Function2<Object, Object, Object>) tabs).invoke(composer, 0);
        }
        // Column content (ComposeLambda kinds 0, 2, 3) takes the column scope as its receiver.
        if (content instanceof ComposableLambdaImpl && ((ComposableLambdaImpl) content).lambda instanceof Function3) {
            ((ComposableLambdaImpl) content).invoke(ColumnScope.INSTANCE, composer, changed);
        } else if (content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(composer, changed);
        }
        composer.endNode();
    }
}
