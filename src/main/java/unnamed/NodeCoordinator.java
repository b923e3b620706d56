package unnamed;

/** Compose's NodeCoordinator: gives the measure scope (its lookahead delegate). */
public class NodeCoordinator {
    public MeasuredNode measureScope;

    public MeasuredNode getMeasureScope$ui_unit() {
        return measureScope;
    }
}
