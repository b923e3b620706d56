/*
 * Describes a background for a modifier chain. create builds a BackgroundNode from the color, the
 * optional brush, a fixed alpha of 1 and the shape. update copies those values onto an existing
 * node, invalidates its layer only when the shape changes, and then always invalidates the node.
 * equals and hashCode cover the same four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends ModifierElement {
    public final float alpha;
    public final PaintBrush brush;
    public final long color;
    public final RoundedCornerShape shape;

    public BackgroundElement(long j, PaintBrush brushImpl, RoundedCornerShape shapeSpec, int i) {
        // Bit 0 of i replaces the passed color with ComposeColor.h and bit 1 drops the brush; for
        // example i = 3 ignores both arguments and i = 0 keeps both.
        j = (i & 1) != 0 ? ComposeColor.h : j;
        brushImpl = (i & 2) != 0 ? null : brushImpl;
        this.color = j;
        this.brush = brushImpl;
        this.alpha = 1.0f;
        this.shape = shapeSpec;
    }

    @Override
    public final ModifierNode create() {
        BackgroundNode backgroundNode = new BackgroundNode();
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        backgroundNode.shape = this.shape;
        backgroundNode.lastSize = 9205357640488583168L;
        return backgroundNode;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement backgroundElement = obj instanceof BackgroundElement ? (BackgroundElement) obj : null;
        return backgroundElement != null && ComposeColor.same(this.color, backgroundElement.color) && Intrinsics.areEqual(this.brush, backgroundElement.brush) && this.alpha == backgroundElement.alpha && Intrinsics.areEqual(this.shape, backgroundElement.shape);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        BackgroundNode backgroundNode = (BackgroundNode) modifierNode;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = this.alpha;
        RoundedCornerShape currentShape = backgroundNode.shape;
        RoundedCornerShape newShape = this.shape;
        // Shapes are compared by equality, so a new but equal shape instance does not invalidate
        // the layer.
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            backgroundNode.shape = newShape;
            Invalidations.invalidateLayer(backgroundNode);
        }
        ViewUtils.invalidate(backgroundNode);
    }

    @Override
    public final int hashCode() {
        int hashCodeLong = Long.hashCode(this.color) * 31;
        PaintBrush brushSpec = this.brush;
        return this.shape.hashCode() + FormatUtils.hashFloat(this.alpha, (hashCodeLong + (brushSpec != null ? brushSpec.hashCode() : 0)) * 31, 31);
    }
}
