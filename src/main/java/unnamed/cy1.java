package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * The app's sheet: a panel of the dialog palette with a title row (title, the action, a close
 * button running onDismiss), then the tabs and the content, in a column.
 */
public final class cy1 {
    private static final int PANEL = 0x53686531;
    private static final int HEADER = 0x53686532;

    private cy1() {
    }

    /**
     * Sheet(modifier, title, onDismiss, action, _, _, tabs, _, content): action and tabs are
     * composable lambdas or null; the flags this stand-in does not show. Bits 3 and 6 of defaults
     * leave action and tabs out.
     */
    public static void a(ModifierChain modifier, String title, re0 onDismiss, Object action, boolean flag1, boolean flag2,
            Object tabs, boolean flag3, Object content, zf0 composer, int changed, int defaults) {
        NodeLayout panel = composer.startNode(PANEL, NodeLayout::new);
        panel.setPolicy(new q61(q61.COLUMN, null, null, false));
        hk0 palette = ((kc0) composer.j(lc0.b)).b;
        GradientDrawable background = new GradientDrawable();
        background.setColor(hk0.argb(palette.a));
        float density = panel.getResources().getDisplayMetrics().density;
        background.setCornerRadius(16.0F * density);
        panel.setBackground(background);
        int pad = Math.round(16.0F * density);
        panel.setPadding(pad, pad, pad, pad);
        ViewModifiers.apply(panel, modifier);
        NodeLayout header = composer.startNode(HEADER, NodeLayout::new);
        header.setPolicy(new q61(q61.ROW, null, is1.p, false));
        oi.i(title, null, null, palette.c, null, composer, 0, 2);
        if ((defaults & 8) == 0 && action instanceof gf0) {
            ((gf0) action).g(composer, 0);
        }
        oi.e(0x7f060038, "Close", onDismiss, null, 0.0F, composer, 0, 24);
        composer.endNode();
        if ((defaults & 64) == 0 && tabs instanceof gf0) {
            ((gf0) tabs).g(composer, 0);
        }
        // Column content (ComposeLambda kinds 0, 2, 3) takes the column scope as its receiver.
        if (content instanceof mr && ((mr) content).lambda instanceof hf0) {
            ((mr) content).f(dq.INSTANCE, composer, changed);
        } else if (content instanceof gf0) {
            ((gf0) content).g(composer, changed);
        }
        composer.endNode();
    }
}
