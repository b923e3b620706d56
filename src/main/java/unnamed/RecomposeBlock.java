/*
 * Function2 that calls yearMonthPicker again with the four stored function fields and the Composer
 * passed in. Both index branches do the same work. The Integer second argument is unboxed but not
 * otherwise used. The stored changed flags are passed through Animate.updateChangedFlags with bit
 * 0 set. All fields must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeBlock implements Function2 {
    public Function1 arg1;
    public Function1 arg2;
    public Function2 arg3;
    public Function1 arg4;
    public int changedFlags;
    public final int index;

    public RecomposeBlock(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (index) {
            case 0: {
                Function1 arg1 = this.arg1;
                Function1 arg2 = this.arg2;
                Function2 arg3 = this.arg3;
                Function1 arg4 = this.arg4;
                int changed = this.changedFlags;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // OR-ing with 1 forces the lowest flag bit on before the flags are adjusted; for
                // example, 4 becomes 5.
                StatsScreensKt.yearMonthPicker(arg1, arg2, arg3, arg4, composer, Animate.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 arg1 = this.arg1;
                Function1 arg2 = this.arg2;
                Function2 arg3 = this.arg3;
                Function1 arg4 = this.arg4;
                int changed = this.changedFlags;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                StatsScreensKt.yearMonthPicker(arg1, arg2, arg3, arg4, composer, Animate.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
