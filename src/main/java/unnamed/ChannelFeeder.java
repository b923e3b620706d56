package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

/** kotlinx's ChannelFlow.collectTo: sends the flow's values into a producer's channel. */
public interface ChannelFeeder {
    Object feedInto(ProducerScope scope, Object continuation);
}
