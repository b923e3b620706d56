package unnamed;

import android.graphics.Typeface;
import android.widget.Button;

import java.util.List;

/**
 * Kind 1: the settings sheet's tab row (a guess from its captures: the tab names f, the pager g,
 * a coroutine scope h): one button per tab, the current one bold; a click shows that page.
 */
public final class uk1 implements gf0 {
    private static final int ROW = 0x7E80;

    public final int kind;
    public List f;
    public mz g;
    public Object h;

    public uk1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        zf0 c = (zf0) composer;
        NodeLayout row = c.startNode(ROW, NodeLayout::new);
        row.setPolicy(new q61(q61.ROW, null, is1.p, false));
        for (int index = 0; index < f.size(); index++) {
            c.startGroup(index);
            oi.d((String) f.get(index), new TabClick(g, index), null, false, c, 0);
            Button button = (Button) row.getChildAt(index);
            if (button != null) {
                button.setTypeface(null, g.page() == index ? Typeface.BOLD : Typeface.NORMAL);
            }
            c.endGroup();
        }
        c.endNode();
        return kotlin.Unit.INSTANCE;
    }

    private static final class TabClick implements re0 {
        final mz pager;
        final int page;

        TabClick(mz pager, int page) {
            this.pager = pager;
            this.page = page;
        }

        @Override
        public Object a() {
            pager.scrollTo(page);
            return kotlin.Unit.INSTANCE;
        }
    }
}
