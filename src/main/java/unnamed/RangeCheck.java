package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeCheck implements Function0<Object> {
    public final int mode;
    public TextFieldScrollerPosition range;

    public RangeCheck(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        TextFieldScrollerPosition range = this.range;

        // range must be set before invoke() is called. Mode 0 tests a below b; any other mode tests a
        // above zero.
        switch (mode) {
            case 0:
                return range.a.h() < range.b.h();
            default:
                return range.a.h() > 0.0F;
        }
    }
}
