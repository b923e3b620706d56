package unnamed;

public final class RangeCheck implements re0 {
    public final int mode;
    public hf2 range;

    public RangeCheck(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        hf2 range = this.range;

        // range must be set before a() is called. Mode 0 tests a below b; any other mode tests a
        // above zero.
        switch (mode) {
            case 0:
                return range.a.h() < range.b.h();
            default:
                return range.a.h() > 0.0F;
        }
    }
}
