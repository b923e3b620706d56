package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SizeModifiersKt {
  public static final j90 a = new j90(o10.Horizontal, 1.0f);
  public static final j90 b = new j90(o10.Vertical, 1.0f);
  public static final j90 c = new j90(o10.Both, 1.0f);
  public static final ls2 d = fk2.P(is1.s);
  public static final ls2 e = fk2.P(is1.r);
  public static final ls2 f = fk2.C(is1.p);
  public static final ls2 g = fk2.C(is1.o);

  public static final ModifierChain paddingXY(ModifierChain $this, float x, float y) {
    jm2 sizeBuilder = new jm2();
    sizeBuilder.a = x;
    sizeBuilder.b = y;
    VarHandle.storeStoreFence();
    return $this.then(sizeBuilder);
  }

  public static final ModifierChain verticalWeight(ModifierChain $this, float weight) {
    // A weight of exactly 1.0 reuses the shared instance instead of allocating a new one.
    return $this.then(weight == 1.0f ? b : new j90(o10.Vertical, weight));
  }

  public static final ModifierChain paddingVertical(ModifierChain $this, float vertical) {
    return $this.then(new w52(0.0f, vertical, 0.0f, vertical, 5));
  }

  public static ModifierChain paddingTop(ModifierChain chain, float top) {
    return chain.then(new w52(0.0f, top, 0.0f, Float.NaN, 5));
  }

  /**
   * Bits 2, 4 and 8 of index replace top, end and bottom with NaN. Start is always passed through.
   * For example, index 6 passes top and end as NaN and keeps bottom.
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
    return chain.then(new w52(start, top2, end2, bottom2, false));
  }

  public static final ModifierChain paddingAll(ModifierChain $this, float all) {
    // Applies the same value to all four sides.
    return $this.then(new w52(all, all, all, all, true));
  }

  public static final ModifierChain paddingSymmetric(ModifierChain $this, float horizontal,
      float vertical) {
    // Horizontal goes to the first and third arguments, and vertical to the second and fourth.
    return $this.then(new w52(horizontal, vertical, horizontal, vertical, true));
  }

  public static final ModifierChain sizeCustom(ModifierChain $this, float widthDp) {
    // Only the last argument varies. The other three are fixed at 112, 48 and 280.
    return $this.then(new w52(112.0f, 48.0f, 280.0f, widthDp, true));
  }

  public static ModifierChain minWidthFill(ModifierChain chain) {
    return chain.then(new w52(Float.NaN, 0.0f, 300.0f, 0.0f, 10));
  }

  public static ModifierChain sizeFor(ModifierChain chain) {
    rh alignment = is1.p;
    ls2 modifier;
    if (dp0.k(alignment, alignment)) {
      modifier = f;
    } else if (dp0.k(alignment, is1.o)) {
      modifier = g;
    } else {
      modifier = fk2.C(alignment);
    }
    return chain.then(modifier);
  }

  /** Modifier.defaultMinSize(minWidth, minHeight) in dp. */
  public static ModifierChain enforceMinSize(ModifierChain modifier, float minWidth, float minHeight) {
    return modifier.then(new w52(minWidth, minHeight, Float.NaN, Float.NaN, false));
  }
}
