package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** Compose's BringIntoViewRequest; a RangeRequest because RequestQueue keeps both kinds in one vector. */
public class FlowLayer extends RangeRequest {
    public CancellableContinuation continuation;
}
