package unnamed;

/** WorkManager's BaseConstraintController: a tracker's state and whether it holds a work's constraint. */
public abstract class ConstraintController {
    public StateTracker tracker;

    public abstract boolean isConstrained(Object state);

    /** The stop reason reported while constrained. */
    public abstract int reason();
}
