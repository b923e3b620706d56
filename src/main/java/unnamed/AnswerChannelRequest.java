package unnamed;

import kotlinx.coroutines.channels.Channel;

/** A shown request: its answer comes on b. */
public class AnswerChannelRequest {
    public Channel<Object> b;
}
