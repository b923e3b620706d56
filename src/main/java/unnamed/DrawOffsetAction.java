/*
 * Placement callback that attaches a child to the placement context and then places it. The
 * position is the sum of the captured position, the captured offset and the child's own
 * placementOffset, with 0.0f as the float argument and the captured layer config.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawOffsetAction extends Lambda implements Function1 {

    public final PlaceableItem placeable;
    public final long position;
    public final long offset;
    public final LayerConfig layer;

    public DrawOffsetAction(final PlaceableItem placeable, final long position, final long offset, final LayerConfig layer) {
        super(1);
        this.placeable = placeable;
        this.position = position;
        this.offset = offset;
        this.layer = layer;
    }

    @Override
    public final Object invoke(final Object o) {
        final PlacementContext context = (PlacementContext) o;
        final long position = this.position;
        // Both longs pack x in the high 32 bits and y in the low 32 bits. For example, position
        // (10, 20) plus offset (3, -5) gives (13, 15). Masking the y sum stops a negative y from
        // spilling into x.
        final long offset = this.offset;
        context.getClass();
        final PlaceableItem placeable = this.placeable;
        // Attaching comes first, so the child is bound to this context before placeAt runs.
        PlacementContext.attach(context, placeable);
        // Adds the packed x (high 32 bits) and y (low 32 bits) components separately
        placeable.placeAt(PackedIntOffset.plus((long) ((int) (position >> 32) + (int) (offset >> 32)) << 32 | ((int) (0xFFFFFFFFL & position) + (int) (0xFFFFFFFFL & offset)) & 0xFFFFFFFFL, placeable.placementOffset), 0.0f, this.layer);
        return Unit.INSTANCE;
    }
}
