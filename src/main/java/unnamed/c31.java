package unnamed;

/** Compose runtime's change-list Operation: ints and objects are how many arguments of each kind it takes. */
public abstract class c31 {
    public final int ints;
    public final int objects;

    public c31(int ints, int objects, int mask) {
        this.ints = ints;
        this.objects = objects;
    }

    /** execute. */
    public abstract void a(uf0 arguments, lc applier, u62 slots, hu1 rememberManager, ng1 errorContext);
}
