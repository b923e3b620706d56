package unnamed;

/** kotlinx's AbstractSharedFlow: the flow whose slots AbstractSharedFlowSlot are. */
public abstract class AbstractSharedFlow {
}
