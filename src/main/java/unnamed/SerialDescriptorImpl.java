/*
 * Describes a serializable type: its name, kind, element count and, for each element, its name,
 * descriptor, annotations and optional flag, all copied from a DescriptorBuilder in the
 * constructor. The per-element arrays share element positions as their index, and name lookup goes
 * through a name-to-index map built once. hashCode comes from a lazy WorkerRunner, while equals
 * compares the name, type parameters, count and each element's name and kind. Getters that take an
 * index throw ArrayIndexOutOfBoundsException for positions outside the arrays.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl implements TypeMetadata, GeneratedSerializer {

    public final String serialName;
    public final Animate kind;
    public final int elementsCount;
    public final HashSet elementNamesSet;
    public final String[] elementNames;
    public final TypeMetadata[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final TypeMetadata[] typeParameterDescriptors;
    /**
     * Wraps IndexedFunction(29) over this descriptor; hashCode unboxes the Number it yields.
     */
    public final WorkerRunner hashCodeLazy;

    public SerialDescriptorImpl(final String serialName, final Animate kind, final int elementsCount, final List typeParameters, final DescriptorBuilder descriptorBuilder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        final ArrayList names = descriptorBuilder.elementNames;
        names.getClass();
        // The set is presized from the name count. Duplicate names collapse in the set, so it can
        // hold fewer entries than elementNames.
        final int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(names, 12));
        final HashSet elementNamesSet = new HashSet<>(capacity);
        IterableUtils.copyInto(names, elementNamesSet);
        this.elementNamesSet = elementNamesSet;
        // The array keeps the builder's order, which fixes each element's index.
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = MiscUtils.toDescriptorArray(descriptorBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) descriptorBuilder.elementAnnotations.toArray(new List[0]);
        final ArrayList optionality = descriptorBuilder.elementOptionality;
        optionality.getClass();
        final boolean[] elementOptional = new boolean[optionality.size()];
        final int size = optionality.size();
        int index = 0;
        int position = 0;
        // Copies the optional flags in order, unboxing each one; a null entry would throw
        // NullPointerException here.
        while (position < size) {
            final Object next = optionality.get(position);
            position++;
            elementOptional[index] = (Boolean) next;
            index++;
        }
        this.elementOptional = elementOptional;
        final String[] elementNames = this.elementNames;
        elementNames.getClass();
        // Wraps the names array in an indexed view so that each name can be paired with its
        // position.
        final IndexedFunction namesSource = new IndexedFunction(2);
        namesSource.target = elementNames;
        VarHandle.storeStoreFence();
        final IndexedIterable indexedNames = new IndexedIterable(0);
        indexedNames.source = namesSource;
        VarHandle.storeStoreFence();
        final int n4 = CollectionUtils.sizeOrDefault(indexedNames, 10);
        final ArrayList list2 = new ArrayList<>(n4);
        final Iterator iterator = indexedNames.iterator();
        while (true) {
            final IndexedIterator indexedIterator = (IndexedIterator) iterator;
            if (!indexedIterator.inner.hasNext()) {
                break;
            }
            final IndexedValue indexedValue = (IndexedValue) indexedIterator.next();
            final Object name = indexedValue.value;
            final Integer nameIndex = indexedValue.index;
            // Each pair is (name, position). For example, names [id, title] give the pairs (id, 0)
            // and (title, 1).
            list2.add(new Pair(name, nameIndex));
        }
        // The name-to-index map behind indexOfName is built from these pairs.
        this.elementIndices = MapUtils.toMap(list2);
        this.typeParameterDescriptors = MiscUtils.toDescriptorArray(typeParameters);
        final IndexedFunction hashSource = new IndexedFunction(29);
        hashSource.target = this;
        VarHandle.storeStoreFence();
        this.hashCodeLazy = new WorkerRunner(hashSource);
    }

    @Override
    public final int indexOfName(final String s) {
        // A null name throws NullPointerException.
        s.getClass();
        final Integer n = (Integer) this.elementIndices.get(s);
        if (n != null) {
            return n;
        }
        // A name that is not in the map returns -3 rather than throwing.
        return -3;
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final Animate getKind() {
        return this.kind;
    }

    @Override
    public final int getCount() {
        return this.elementsCount;
    }

    @Override
    public final String getNameAt(final int n) {
        return this.elementNames[n];
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SerialDescriptorImpl) {
            final TypeMetadata other = (TypeMetadata) o;
            // Only another SerialDescriptorImpl can be equal. Type parameters are compared element
            // by element with Arrays.equals.
            if (this.serialName.equals(other.getName()) && Arrays.equals(this.typeParameterDescriptors, ((SerialDescriptorImpl) o).typeParameterDescriptors)) {
                final int count = this.elementsCount;
                if (count == other.getCount()) {
                    for (int i = 0; i < count; ++i) {
                        final TypeMetadata[] descriptors = this.elementDescriptors;
                        // Elements are compared by name and kind only, not by their own elements.
                        // For example, two descriptors whose element 0 is named "id" with the same
                        // kind match at that position even if deeper structure differs.
                        if (Intrinsics.areEqual(descriptors[i].getName(), other.getElementAt(i).getName()) && Intrinsics.areEqual(descriptors[i].getKind(), other.getElementAt(i).getKind())) {
                            continue;
                        }
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Set getElementNames() {
        return this.elementNamesSet;
    }

    @Override
    public final List getAnnotations() {
        // The type-level annotation list is always the shared empty list; only per-element
        // annotations are kept.
        return EmptyList.e;
    }

    @Override
    public final int hashCode() {
        // The hash is computed by the lazy holder and then unboxed.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final List getAnnotationsAt(final int n) {
        return this.elementAnnotations[n];
    }

    @Override
    public final TypeMetadata getElementAt(final int n) {
        return this.elementDescriptors[n];
    }

    @Override
    public final boolean isFlagSet(final int n) {
        return this.elementOptional[n];
    }

    @Override
    public final String toString() {
        return DescriptorFormatter.describe(this);
    }
}
