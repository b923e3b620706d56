/*
 * Acts as the measurable for a LayoutNode and forwards every measurement to the owner's current
 * measure policy. On each call it reads measurePolicy and the coordinator's measure scope again,
 * so replacing either one on the owner takes effect on the next call. Each call passes this object
 * as the measured item. constrain stores the policy's result on this object and returns it as the
 * Placeable.
 */
package unnamed;

/**
 * Delegates measurement calls to the owner's measure policy.
 */
public final class LayoutDelegate extends MeasuredNode {
    public final LayoutNode owner;

    public LayoutDelegate(LayoutNode owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final int measureMin(int width) {
        LayoutNode owner = this.owner;
        MeasurePolicy measurePolicy = owner.measurePolicy;
        NodeCoordinator coordinator = owner.coordinator;
        // The measure scope comes from the coordinator, not from this delegate, so the policy
        // measures in the coordinator's scope.
        MeasuredNode measureScope = coordinator.getMeasureScope$ui_unit();
        return measurePolicy.minSize(this, measureScope, width);
    }

    @Override
    public final int measureMax(int width) {
        LayoutNode owner = this.owner;
        MeasurePolicy measurePolicy = owner.measurePolicy;
        NodeCoordinator coordinator = owner.coordinator;
        MeasuredNode measureScope = coordinator.getMeasureScope$ui_unit();
        return measurePolicy.maxSize(this, measureScope, width);
    }

    @Override
    public final int measureIntrinsic(int height) {
        LayoutNode owner = this.owner;
        MeasurePolicy measurePolicy = owner.measurePolicy;
        NodeCoordinator coordinator = owner.coordinator;
        MeasuredNode measureScope = coordinator.getMeasureScope$ui_unit();
        return measurePolicy.intrinsicSize(this, measureScope, height);
    }

    @Override
    public final Placeable constrain(long constraints) {
        // Both checks run before the policy is consulted, so invalid constraints fail before any
        // size is computed.
        checkConstraints(constraints);
        MeasuredNode.validate(constraints);
        LayoutNode owner = this.owner;
        MeasurePolicy measurePolicy = owner.measurePolicy;
        NodeCoordinator coordinator = owner.coordinator;
        MeasuredNode measureScope = coordinator.getMeasureScope$ui_unit();
        // The policy's size is stored on this object, which then serves as the Placeable returned
        // to the caller.
        MeasuredNode.setResult(this, measurePolicy.constrainSize(this, measureScope, constraints));
        return this;
    }

    @Override
    public final int measureAlt(int width) {
        LayoutNode owner = this.owner;
        MeasurePolicy measurePolicy = owner.measurePolicy;
        NodeCoordinator coordinator = owner.coordinator;
        MeasuredNode measureScope = coordinator.getMeasureScope$ui_unit();
        return measurePolicy.altSize(this, measureScope, width);
    }

    @Override
    public final int measureCached(ViewWrapper cached) {
        // The cached measurement is computed by CursorUtil, and MeasureRecorder records it before
        // the same value is returned.
        int result = CursorUtil.measureCached(this, cached);
        MeasureRecorder.record(result, cached);
        return result;
    }
}
