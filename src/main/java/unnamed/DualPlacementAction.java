/*
 * Placement callback that places two children in order: the first at (firstX, firstY), the second
 * at secondX. The second child's y is read from the reader's position when invoke runs, so changes
 * made to the reader after the fields were set still take effect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DualPlacementAction implements Function1 {

    public PlaceableItem firstPlaceable;
    public int firstX;
    public int firstY;
    public PlaceableItem secondPlaceable;
    public int secondX;
    public ByteReader reader;

    @Override
    public final Object invoke(final Object o) {
        final PlaceableItem first = this.firstPlaceable;
        final int firstX = this.firstX;
        final int firstY = this.firstY;
        final PlaceableItem second = this.secondPlaceable;
        final int secondX = this.secondX;
        final ByteReader reader = this.reader;
        final PlacementContext context = (PlacementContext) o;
        PlacementContext.place(context, first, firstX, firstY);
        PlacementContext.place(context, second, secondX, reader.position);
        return Unit.INSTANCE;
    }
}
