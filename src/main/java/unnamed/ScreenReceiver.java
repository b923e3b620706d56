package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's broadcast receivers, by kind. 3: SCREEN_ON and SCREEN_OFF, written into the screen
 * state (a Transition of kind 19) so its readers follow the screen.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final int kind;
    public final Transition tracker;

    public ScreenReceiver(int kind, Transition tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        // Other actions leave the state as it is.
        if ("android.intent.action.SCREEN_ON".equals(action)) {
            ((ChannelProvider) this.tracker.first).update(null, Boolean.TRUE);
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            ((ChannelProvider) this.tracker.first).update(null, Boolean.FALSE);
        }
    }
}
