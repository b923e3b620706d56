package unnamed;

import android.content.Context;
import android.content.Intent;
import ca.fendarel.foggymaps.FoggyApp;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's merged static helpers; its coroutine members hand on to kotlinx. */
public class Coroutines {

    /**
     * launch with the shrunk code's default-argument mask: bit 1 leaves the context, bit 2 the
     * start at kotlinx's default (javac cannot call kotlinx's own synthetic launch$default).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * As a supertype, Coroutines is the app's ActivityResultContract (ResultContract extends it):
     * the intent that asks for input. Each contract overrides it.
     */
    public Intent createIntent(Context context, Object input) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no intent");
    }

    /** The contract's output from the activity's result (resultCode, data). */
    public Object parseResult(Intent intent, int resultCode) {
        throw new UnsupportedOperationException(getClass().getName() + " parses no result");
    }

    /** An answer without starting anything (e.g. permissions already granted), or null. */
    public SyncResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    /** The app container that FoggyApp.onCreate built. */
    public static SyncContext getContainer(Context context) {
        return ((FoggyApp) context.getApplicationContext()).getContainer();
    }

    /** WorkManager's Data.toByteArray. */
    public static byte[] toBytes(androidx.work.Data data) {
        return data.toByteArray();
    }

    /** CoreTextField's startInputSession: the stand-in's EditText talks to the keyboard itself, so the session only records its value. */
    public static void startSession(BackfillDispatch service, FlowSubscriber state, Object value, SessionOptions options, Object mapping) {
        state.session = value;
    }

    /** endInputSession. */
    public static void endSession(FlowSubscriber state) {
        state.session = null;
    }
}
