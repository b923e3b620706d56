package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.graphics.Typeface;
import android.widget.Button;

import java.util.List;

/**
 * Kind 1: the settings sheet's tab row (a guess from its captures: the tab names f, the pager g,
 * a coroutine scope h): one button per tab, the current one bold; a click shows that page.
 */
public final class SettingsTabRowContent implements Function2<Object, Object, Object> {
    private static final int ROW = 0x7E80;

    public final int kind;
    public List f;
    public DefaultPagerState g;
    public Object h;

    public SettingsTabRowContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        NodeLayout row = c.startNode(ROW, NodeLayout::new);
        row.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.ROW, null, AlignmentGravities.p, false));
        for (int index = 0; index < f.size(); index++) {
            c.startGroup(index);
            AppComposeKt.d((String) f.get(index), new TabClick(g, index), null, false, c, 0);
            Button button = (Button) row.getChildAt(index);
            if (button != null) {
                button.setTypeface(null, g.page() == index ? Typeface.BOLD : Typeface.NORMAL);
            }
            c.endGroup();
        }
        c.endNode();
        return kotlin.Unit.INSTANCE;
    }

    private static final class TabClick implements Function0<Object> {
        final DefaultPagerState pager;
        final int page;

        TabClick(DefaultPagerState pager, int page) {
            this.pager = pager;
            this.page = page;
        }

        @Override
        public Object invoke() {
            pager.scrollTo(page);
            return kotlin.Unit.INSTANCE;
        }
    }
}
