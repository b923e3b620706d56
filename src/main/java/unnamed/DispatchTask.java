package unnamed;

/** A task a Dispatcher runs. GUESS: only Dispatcher names it; a Runnable. */
public interface DispatchTask extends Runnable {
}
