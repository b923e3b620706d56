/*
 * Function reference of arity one that rewrites a 4x4 matrix's values in place so that they map to
 * screen coordinates. It uses the layout coordinates the holder currently provides.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocalToScreenFunction extends FunctionReference implements Function1 {

    public final WorkerHolder holder;

    public LocalToScreenFunction(final WorkerHolder holder) {
        // Records the referenced function's owner, name and signature for reflection; invoke does
        // not use them.
        super(1, (Class) Delay.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object o) {
        final float[] values = ((Matrix4) o).values;
        CoordinatesNode node = (CoordinatesNode) this.holder.layoutCoordinates.getValue();
        // When the coordinates are missing or no longer attached, the matrix is returned
        // untouched.
        if (node != null) {
            if (!node.isAttached()) {
                node = null;
            }
            if (node != null) {
                node.transformToScreen(values);
            }
        }
        return Unit.INSTANCE;
    }
}
