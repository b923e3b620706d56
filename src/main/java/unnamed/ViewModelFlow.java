package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow f mapped to a value the view model g reads again on each emission: kind 0 the
 * levels, kind 1 the current celebration (the same reads GameViewModel uses as initial values).
 */
public final class ViewModelFlow implements ManualCollectFlow {
    public final int kind;
    public Object f;
    public Object g;

    public ViewModelFlow(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        GameViewModel model = (GameViewModel) this.g;
        Function2 read = this.kind == 0
                ? (value, cont) -> model.appContainer.packStore.getLevels()
                : (value, cont) -> model.appContainer.celebration();
        return FlowKt.map((Flow) this.f, read).collect(collector, continuation);
    }
}
