package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** The ConstraintListener of a constraint tracking: the controller and the channel it offers to. */
public final class ObserverEntry {
    public ConstraintController handler;
    public ProducerScope channel;
}
