package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's ChannelFlowOperator.flowCollect: emits the upstream flow into a collector. */
public interface FlowEmitter {
    Object emitAll(FlowCollector collector, Object continuation);
}
