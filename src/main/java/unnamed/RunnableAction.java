/*
 * Runs the stored Function0 on each run call and discards its return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A Runnable that invokes its action. */
public final class RunnableAction implements Runnable {
    public final int kind;
    public Function0 action;

    public RunnableAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // action must be assigned before run is called, or this throws NullPointerException.
        action.invoke();
    }
}
