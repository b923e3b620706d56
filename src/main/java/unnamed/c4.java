package unnamed;

/** The setter vr0.R applies without a value (fs.g). */
public class c4 extends t9 {
    public c4(int kind) {
        super(kind);
    }
}
