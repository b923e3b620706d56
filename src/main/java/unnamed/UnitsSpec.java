/*
 * Holds a list of units and bases value semantics on it. Two instances are equal when their lists
 * are equal under Intrinsics.areEqual, the hash is the list's hash, and toString prints the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import java.util.List;

@ImplementedBy
public final class UnitsSpec {
    public static final UnitsSpecCompanion Companion = new UnitsSpecCompanion();

    /**
     * Created lazily in PUBLICATION mode, so concurrent first reads may each run the factory, but
     * every caller sees the same single published value.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(15))};

    public List units;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitsSpec)) {
            return false;
        }
        UnitsSpec spec = (UnitsSpec) other;
        if (!Intrinsics.areEqual(units, spec.units)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.units.hashCode();
    }

    @Override
    public final String toString() {
        return "UnitsSpec(units=" + units + ")";
    }
}
