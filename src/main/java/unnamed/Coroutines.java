package unnamed;

import android.content.Context;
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

    /** The app container that FoggyApp.onCreate built. */
    public static SyncContext getContainer(Context context) {
        return ((FoggyApp) context.getApplicationContext()).getContainer();
    }
}
