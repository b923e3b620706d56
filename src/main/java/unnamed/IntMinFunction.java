/*
 * A function-reference object that exposes integer min as a two-argument function. MIN names
 * PaddingAndMiscStatics.min, and each call unboxes both Numbers and returns the smaller value
 * boxed.
 */
package unnamed;

public final class IntMinFunction extends FunctionReference implements kotlin.jvm.functions.Function2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, PaddingAndMiscStatics.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Non-Integer Numbers are cut by intValue before comparing; for example, 2.9 and 3 give 2.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
