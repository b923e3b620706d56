package unnamed;

import java.util.ArrayList;

public final class BadgeAwardAction extends c31 {
    public static final BadgeAwardAction INSTANCE = new BadgeAwardAction(0, 1, 1);

    @Override
    public final void a(uf0 info, lc drawScope, u62 scope, hu1 measure, ng1 layout) {
        bt1 key = (bt1) info.d(0);
        aa1 store = measure.i;
        um1 state = null;
        
        if (store != null) {
            state = (um1) store.g(key);
        }

        if (state != null) {
            ArrayList queue = measure.j;
            if (queue == null) {
                queue = new ArrayList();
                measure.j = queue;
            }
            queue.add(measure.e);
            um1 replacement = state;
            measure.e = replacement.f;
        }
    }

    public BadgeAwardAction(int first, int second, int third) {
        super(first, second, third);
    }
}
