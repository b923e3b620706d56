package unnamed;

/** The setter vr0.R applies without a value (fs.g). */
public class c4 extends t9 {
    /** TransformOrigin's converter functions: the stand-in's l9 keeps values as they are, so none is needed (as c22.b). */
    public static final Object x = null;
    public static final Object y = null;

    public c4(int kind) {
        super(kind);
    }
}
