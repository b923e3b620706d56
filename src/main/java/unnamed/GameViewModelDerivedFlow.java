package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * GameViewModel's derived flows; kind picks the body. 3 and 4 combine the three or four flows in
 * f through the suspend transform g; 5 maps the flow f to the view model g's landmarks keyed by
 * id. The fields are written after construction, so the kotlinx flow is built on each collect.
 */
public final class GameViewModelDerivedFlow implements ManualCollectFlow {
    public final int kind;
    public Object f;
    public Object g;

    public GameViewModelDerivedFlow(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(FlowCollector collector, Continuation continuation) {
        return flow().collect(collector, continuation);
    }

    private Flow flow() {
        switch (this.kind) {
            case 3: {
                Flow[] flows = (Flow[]) this.f;
                return FlowKt.combine(flows[0], flows[1], flows[2], (Function4) this.g);
            }
            case 4: {
                Flow[] flows = (Flow[]) this.f;
                return FlowKt.combine(flows[0], flows[1], flows[2], flows[3], (Function5) this.g);
            }
            default: {
                GameViewModel model = (GameViewModel) this.g;
                // Each emission re-reads the landmarks, in list order; a repeated id keeps the last.
                Function2 byId = (value, cont) -> {
                    ArrayList landmarks = model.appContainer.packStore.getAll();
                    LinkedHashMap map = new LinkedHashMap(Math.max(16, landmarks.size()));
                    for (Object item : landmarks) {
                        map.put(((Landmark) item).id, item);
                    }
                    return map;
                };
                return FlowKt.map((Flow) this.f, byId);
            }
        }
    }
}
