/*
 * Static helpers that append layout elements to a ModifierChain through then. The class also holds
 * shared prebuilt fill and wrap-content elements that some helpers reuse. Most helpers build a
 * SizeElement from four floats plus a flag or int; Float.NaN is passed for values a helper does
 * not supply. paddingXY instead builds an UnspecifiedConstraintsElement.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SizeModifiersKt {
  /**
   * The three fills use fraction 1.0, so verticalWeight can return b instead of allocating a new
   * element.
   */
  public static final FillElement a = new FillElement(FillDirection.Horizontal, 1.0f);
  public static final FillElement b = new FillElement(FillDirection.Vertical, 1.0f);
  public static final FillElement c = new FillElement(FillDirection.Both, 1.0f);
  public static final WrapContentElement d = WrapContentElementFactory.P(AlignmentGravities.s);
  public static final WrapContentElement e = WrapContentElementFactory.P(AlignmentGravities.r);
  public static final WrapContentElement f = WrapContentElementFactory.C(AlignmentGravities.p);
  public static final WrapContentElement g = WrapContentElementFactory.C(AlignmentGravities.o);

  public static final ModifierChain paddingXY(ModifierChain $this, float x, float y) {
    UnspecifiedConstraintsElement sizeBuilder = new UnspecifiedConstraintsElement();
    sizeBuilder.a = x;
    sizeBuilder.b = y;
    // The fence orders the writes of a and b before the element is handed to then.
    VarHandle.storeStoreFence();
    return $this.then(sizeBuilder);
  }

  public static final ModifierChain verticalWeight(ModifierChain $this, float weight) {
    // Only a weight of exactly 1.0 reuses the shared element; any other value allocates a new
    // FillElement.
    return $this.then(weight == 1.0f ? b : new FillElement(FillDirection.Vertical, weight));
  }

  public static final ModifierChain paddingVertical(ModifierChain $this, float vertical) {
    return $this.then(new SizeElement(0.0f, vertical, 0.0f, vertical, 5));
  }

  public static ModifierChain paddingTop(ModifierChain chain, float top) {
    return chain.then(new SizeElement(0.0f, top, 0.0f, Float.NaN, 5));
  }

  /**
   * Bits 2, 4 and 8 of index replace top, end and bottom with Float.NaN. Bit 1 is not checked, so
   * start is always passed through. Example: index 6 gives NaN for top and end and keeps bottom.
   */
  public static ModifierChain paddingOptional(ModifierChain chain, float start, float top,
      float end, float bottom, int index) {
    float top2;
    if ((index & 2) != 0)
      top2 = Float.NaN;
    else
      top2 = top;
    float end2;
    if ((index & 4) != 0)
      end2 = Float.NaN;
    else
      end2 = end;
    float bottom2;
    if ((index & 8) != 0)
      bottom2 = Float.NaN;
    else
      bottom2 = bottom;
    return chain.then(new SizeElement(start, top2, end2, bottom2, false));
  }

  public static final ModifierChain paddingAll(ModifierChain $this, float all) {
    return $this.then(new SizeElement(all, all, all, all, true));
  }

  public static final ModifierChain paddingSymmetric(ModifierChain $this, float horizontal,
      float vertical) {
    return $this.then(new SizeElement(horizontal, vertical, horizontal, vertical, true));
  }

  public static final ModifierChain sizeCustom(ModifierChain $this, float widthDp) {
    // Only the fourth value comes from the caller; the first three are fixed at 112, 48 and 280.
    return $this.then(new SizeElement(112.0f, 48.0f, 280.0f, widthDp, true));
  }

  public static ModifierChain minWidthFill(ModifierChain chain) {
    // The first value is NaN and the third is fixed at 300, with 10 as the last argument.
    return chain.then(new SizeElement(Float.NaN, 0.0f, 300.0f, 0.0f, 10));
  }

  public static ModifierChain sizeFor(ModifierChain chain) {
    // The alignment is fixed to AlignmentGravities.p, and the branches below choose a shared
    // element or build a new one for it.
    Alignment alignment = AlignmentGravities.p;
    WrapContentElement modifier;
    if (ColorAndEqualsShortcuts.k(alignment, alignment)) {
      modifier = f;
    } else if (ColorAndEqualsShortcuts.k(alignment, AlignmentGravities.o)) {
      modifier = g;
    } else {
      modifier = WrapContentElementFactory.C(alignment);
    }
    return chain.then(modifier);
  }

  /** Modifier.defaultMinSize(minWidth, minHeight) in dp. */
  public static ModifierChain enforceMinSize(ModifierChain modifier, float minWidth, float minHeight) {
    return modifier.then(new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, false));
  }
}
