/*
 * Copies a rectangle given as left, top, right and bottom into a ViewStructure's dimensions.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import android.view.ViewStructure;

public final class StructureDimensionsSetter extends Lambda implements Function4 {
    public final ViewStructure $structure;

    public StructureDimensionsSetter(ViewStructure viewStructure) {
        super(4);
        this.$structure = viewStructure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int left = ((Number) obj).intValue();
        int top = ((Number) obj2).intValue();
        int right = ((Number) obj3).intValue();
        int bottom = ((Number) obj4).intValue();
        // setDimens takes a size, so width is right minus left and height is bottom minus top: 10,
        // 20, 110, 70 gives 100 by 50, with both scroll offsets 0.
        this.$structure.setDimens(left, top, 0, 0, right - left, bottom - top);
        return Unit.INSTANCE;
    }
}
