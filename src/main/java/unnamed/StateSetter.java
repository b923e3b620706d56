package unnamed;

/** Function0 lambdas that set a state, by kind. 7: closes what captured1 (a Boolean state) shows. */
public final class StateSetter implements re0 {
    public final int kind;
    public Object captured1;

    public StateSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        ((ha1) this.captured1).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
