/*
 * Holds default-value holders and small data carriers. StaticLocal and its two subclasses are
 * composition locals whose default comes from a DefaultValueFactory case picked by kind. Each
 * *Defaults class publishes one such local, or one boxed zero value, in a static field built once
 * when that class is initialised. The remaining classes are plain carriers and thin wrappers over
 * Kotlin library calls, plus a descriptor builder and the descriptor that holds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** CompositionLocals whose default is a DefaultValueFactory case (the holders its cases touch). */
class StaticLocal extends ProvidableCompositionLocal {
    /**
     * The default lambda ignores its scope argument. Each time it runs, it makes a new
     * DefaultValueFactory for kind and returns what that factory's invoke gives.
     */
    StaticLocal(int kind) {
        super(scope -> new DefaultValueFactory(kind).invoke());
    }
}

/**
 * Adds no behaviour of its own; the subclass only gives these locals a separate type, as
 * BooleanProvider does below.
 */
class LocalProvider extends StaticLocal {
    LocalProvider(int kind) {
        super(kind);
    }
}

class BooleanProvider extends StaticLocal {
    BooleanProvider(int kind) {
        super(kind);
    }
}

/**
 * Each holder creates its local once, when the holder class is first initialised. The kinds used
 * here are 0, 1, 17, 19, 20 and 23.
 */
class ProviderDefaults {
    static final StaticLocal local = new StaticLocal(0);
}

class BooleanDefaults {
    static final BooleanProvider provider = new BooleanProvider(1);
}

class LocalLifecycleOwnerDefaults {
    static final LocalProvider local = new LocalProvider(17);
}

class LocalOwnerDefaults {
    static final StaticLocal local = new StaticLocal(19);
}

class LocalViewDefaults {
    static final LocalProvider local = new LocalProvider(20);
}

class FlagLocalDefaults {
    static final StaticLocal local = new StaticLocal(23);
}

/** Zero values of the primitive types, boxed once. */
class ByteDefaults {
    static final Byte DEFAULT = 0;
}

class CharDefaults {
    static final Character DEFAULT = '\0';
}

class DoubleDefaults {
    static final Double DEFAULT = 0.0;
}

class LongDefaults {
    static final Long DEFAULT = 0L;
}

class OwnerDefaults {
    /**
     * A plain Object is equal only to itself, so no other value can ever match this default.
     */
    static final Object DEFAULT = new Object();
}

class EmptyDefaults {
    static final List EMPTY = EmptyListConstant.e;
}

class SizeDefaults {
    static final long DEFAULT_SIZE = 0L;
}

class ListFactory {
    static final ListFactory INSTANCE = new ListFactory();
}

class SequenceFactory {
    static final SequenceFactory INSTANCE = new SequenceFactory();
}

class ValueHolder {
    public final Object value;

    ValueHolder(Object value) {
        this.value = value;
    }
}

class PairState {
    /**
     * Both fields are mutable, unlike ValueHolder's value, so a pair can be updated in place.
     */
    public int first;
    public int second;

    PairState(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

class PairValue extends PairState {
    PairValue(int first, int second) {
        super(first, second);
    }
}

class EdgeValues {
    public final float left, top, right, bottom;

    EdgeValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

class LayerSpec {
    public long color;
    public EdgeValues edges;
}

class SizedValue {
    public long size;
}

class FloatUtils {
    /**
     * Autoboxing turns the float into a Float through Float.valueOf.
     */
    static Float valueOf(float value) {
        return value;
    }
}

class StringChecks {
    static boolean isBlank(String s) {
        // True for an empty string or for one made only of whitespace characters.
        return kotlin.text.StringsKt.isBlank(s);
    }
}

class ArrayHelpers {
    static List toList(Object[] array) {
        // Keeps the array's order; an empty array gives an empty list.
        return kotlin.collections.ArraysKt.toList(array);
    }
}

/** kotlinx.serialization's StructureKind values the descriptor builder checks. */
enum StructureKinds {
    CLASS, OBJECT
}

/** kotlinx.serialization's ClassSerialDescriptorBuilder: per-element lists in one order. */
class DescriptorBuilder {
    public final String serialName;
    /**
     * The list references are final, but the lists themselves stay mutable and start empty.
     */
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptionality = new ArrayList();

    DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}

/** A descriptor built by buildSerialDescriptor; its kind is not an Animate, so it is not a SerialDescriptorImpl. */
class BuiltDescriptor {
    public final String serialName;
    public final StructureKinds kind;
    /**
     * The element count is stored on its own and is not read from the builder's list sizes.
     */
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    BuiltDescriptor(String serialName, StructureKinds kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }
}
