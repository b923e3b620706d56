package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Where ViewContinuation (kind 0) sends what it collects. */
public interface CollectedValueSink extends FlowCollector<Object> {
}
