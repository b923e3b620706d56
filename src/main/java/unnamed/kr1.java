package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Where ViewContinuation (kind 0) sends what it collects. */
public interface kr1 extends FlowCollector<Object> {
}
