/*
 * Bundles small callbacks behind one Lambda. Its one-argument invoke picks a body from variant,
 * and a separate no-argument invoke reads target. Variants 0 to 3 act on an ActiveState only while
 * it is active, 5 refreshes an attached view, 7 and 8 read from an EntryHolder, 13 repacks an int
 * size, 14 resolves an ElementNode and 15 returns true. Any other number releases a resource, and
 * the remaining cases only cast their argument and return Unit. The STEP constants are shared
 * instances for variants 0 to 12, and the one-int constructor always builds variant 14.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class IndexedFunction extends Lambda implements Function1, kotlin.jvm.functions.Function0 {
    public static final IndexedFunction STEP_0 = new IndexedFunction(1, 0);
    public static final IndexedFunction STEP_1 = new IndexedFunction(1, 1);
    public static final IndexedFunction STEP_2 = new IndexedFunction(1, 2);
    public static final IndexedFunction STEP_3 = new IndexedFunction(1, 3);
    public static final IndexedFunction STEP_4 = new IndexedFunction(1, 4);
    public static final IndexedFunction STEP_5 = new IndexedFunction(1, 5);
    public static final IndexedFunction STEP_6 = new IndexedFunction(1, 6);
    public static final IndexedFunction STEP_7 = new IndexedFunction(1, 7);
    public static final IndexedFunction STEP_8 = new IndexedFunction(1, 8);
    public static final IndexedFunction STEP_9 = new IndexedFunction(1, 9);
    public static final IndexedFunction STEP_10 = new IndexedFunction(1, 10);
    public static final IndexedFunction STEP_11 = new IndexedFunction(1, 11);
    public static final IndexedFunction STEP_12 = new IndexedFunction(1, 12);
    /**
     * Fixed at construction. Values above 15, and negative ones, fall to the release branch.
     */
    public final int variant;
    /** What the no-argument call reads (SerialDescriptorImpl's lazy parts). */
    public Object target;

    /** An array target gives its iterator; a descriptor target gives kotlinx's descriptor hash. */
    @Override
    public Object invoke() {
        if (target instanceof Object[]) {
            return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) target);
        }
        SerialDescriptorImpl d = (SerialDescriptorImpl) target;
        // Both running hashes start at 1 and fold in each element as 31 * h + hash, the same
        // scheme as List.hashCode. A null name or kind adds 0 through Objects.hashCode.
        int names = 1, kinds = 1;
        for (TypeMetadata e : d.elementDescriptors) {
            names = 31 * names + java.util.Objects.hashCode(e.getName());
            kinds = 31 * kinds + java.util.Objects.hashCode(e.getKind());
        }
        // Int arithmetic wraps on overflow. With no elements, names and kinds stay 1, so the value
        // is ((s * 31 + p) * 31 + 1) * 31 + 1, where s is the serial-name hash and p is the
        // type-parameter hash.
        return ((d.serialName.hashCode() * 31 + java.util.Arrays.hashCode(d.typeParameterDescriptors)) * 31 + names) * 31 + kinds;
    }

    /**
     * The argument is ignored, and the instance always gets arity 1 and variant 14.
     */
    public IndexedFunction(int i) {
        super(1);
        this.variant = 14;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each branch casts obj to the type it needs, so an argument of the wrong type fails with
        // ClassCastException before any work is done.
        switch (this.variant) {
            case 0:
                ActiveState holder = (ActiveState) obj;
                // Variants 0 to 3 skip inactive holders and differ only in the stop, reset or
                // finish call they make.
                if (holder.isActive()) {
                    holder.stop(false);
                }
                return unit;
            case 1:
                ActiveState holder1 = (ActiveState) obj;
                if (holder1.isActive()) {
                    ActiveState.stopDefault(holder1, false, 7);
                }
                return unit;
            case 2:
                ActiveState holder2 = (ActiveState) obj;
                if (holder2.isActive()) {
                    ActiveState.resetDefault(holder2, false, 7);
                }
                return unit;
            case 3:
                ActiveState holder3 = (ActiveState) obj;
                if (holder3.isActive()) {
                    holder3.finish();
                }
                return unit;
            case 4:
                NoOpTarget target = (NoOpTarget) obj;
                return unit;
            case 5:
                AttachedView view = (AttachedView) obj;
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return unit;
            case 6:
                NoOpSubject subject = (NoOpSubject) obj;
                return unit;
            case 7:
                return ((EntryHolder) obj).value;
            case 8:
                return ((EntryHolder) obj).source.current();
            case 9:
                List list = (List) obj;
                return unit;
            case 10:
                int i = ((IndexValue) obj).value;
                return unit;
            case 11:
                List list2 = (List) obj;
                return unit;
            case 12:
                int i2 = ((IndexValue) obj).value;
                return unit;
            case 13:
                // Keeps only the low 32 bits of packed, as a non-negative long with a zero high
                // half. Example: packed 0x0000000500000003 yields 3, and a low half of -1 yields
                // 4294967295.
                return PackedIntOffset.box(Integer.valueOf((int) (((PackedIntSize) obj).packed & 4294967295L)).intValue() & 4294967295L);
            case 14:
                ElementNode node = (ElementNode) obj;
                return node.resolve();
            // Only null-checks the element through getClass(), then always answers true.
            case 15:
                ((CheckedElement) obj).getClass();
                return Boolean.TRUE;
            // Release happens only here, for every variant not matched above.
            default:
                ResourceReleaser.release((ReleasableResource) obj);
                return unit;
        }
    }

    public IndexedFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    /**
     * marker is ignored. Only variant is kept, with arity 1.
     */
    public IndexedFunction(int variant, Object marker) {
        super(1);
        this.variant = variant;
    }
}
