package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The location provider source the container hands to location logging (kind 2): the screen
 * state, the app context, a container function that tells whether the blended (fused) provider
 * was refused before, and onRejected, which records such a refusal in the settings. The logging
 * code reads these fields to pick its provider.
 */
public final class FlowSource {
    public final int kind;
    public ChannelProvider screenOn;
    public Function0 containerFunction;
    public Function0 onRejected;
    public Context context;
    /** WorkManager's Trackers (HeaderSet): battery charging, battery not low, storage not low. */
    public StateTracker firstTracker;
    public StateTracker secondTracker;
    public StateTracker thirdTracker;

    /** combine's result channel, which send hands on to. */
    public kotlinx.coroutines.channels.SendChannel<Object> channel;

    public FlowSource(int kind) {
        this.kind = kind;
    }

    public Object send(Object element, kotlin.coroutines.Continuation continuation) {
        return channel.send(element, continuation);
    }
}
