package unnamed;

/** Compose runtime's change-list Operation: ints and objects are how many arguments of each kind it takes. */
public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
    }

    /** execute. */
    public abstract void a(OperationArgContainer arguments, Applier applier, SlotWriter slots, RememberEventDispatcher rememberManager, OperationErrorContext errorContext);
}
