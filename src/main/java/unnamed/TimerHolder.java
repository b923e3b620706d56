package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** What SuspendInvokeLambda's last kind moves to an index (unclear which state: its timer schedules the index). */
public final class TimerHolder {
    public interface Timer {
        Object schedule(int index, Continuation<? super Unit> continuation);
    }

    public Timer timer;
}
