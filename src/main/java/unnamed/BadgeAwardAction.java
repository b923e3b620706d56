/*
 * When applied, this Operation looks up the RecomposeScopeImpl from argument 0 in measure.i. If
 * that map holds a PausedCompositionPlaceholder for it, the current measure.e is appended to
 * measure.j and measure.e is replaced by the placeholder's f. With no map or no entry, measure is
 * left untouched.
 */
package unnamed;

import java.util.ArrayList;

public final class BadgeAwardAction extends Operation {
    public static final BadgeAwardAction INSTANCE = new BadgeAwardAction(0, 1, 1);

    @Override
    public final void a(OperationArgContainer info, Applier drawScope, SlotWriter scope, RememberEventDispatcher measure, OperationErrorContext layout) {
        RecomposeScopeImpl key = (RecomposeScopeImpl) info.d(0);
        MutableScatterMap store = measure.i;
        PausedCompositionPlaceholder state = null;
        
        if (store != null) {
            state = (PausedCompositionPlaceholder) store.g(key);
        }

        if (state != null) {
            ArrayList queue = measure.j;
            // measure.j is created on first use.
            if (queue == null) {
                queue = new ArrayList();
                measure.j = queue;
            }
            queue.add(measure.e);
            PausedCompositionPlaceholder replacement = state;
            measure.e = replacement.f;
        }
    }

    public BadgeAwardAction(int first, int second, int third) {
        super(first, second, third);
    }
}
