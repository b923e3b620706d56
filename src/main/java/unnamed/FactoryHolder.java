/*
 * Adapts a kotlinx SerialDescriptor to TypeMetadata by forwarding each query to the wrapped
 * descriptor. Element lookups wrap the child descriptor anew, so nested types are walked one level
 * per call.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** A kotlinx descriptor seen as the app's TypeMetadata. kind 1: the list of that element (ArrayListClassDesc); 0: the descriptor itself. */
public class FactoryHolder implements TypeMetadata {
    public final SerialDescriptor descriptor;

    public FactoryHolder(SerialDescriptor element, int kind) {
        // Any kind other than 1 keeps element as is; with kind 1 the list descriptor has one
        // element, so getCount returns 1.
        this.descriptor = kind == 1 ? SerialDescriptorsKt.listSerialDescriptor(element) : element;
    }

    @Override
    public int getCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public String getName() {
        return descriptor.getSerialName();
    }

    /** Animate, the type this interface names, has no kinds. */
    @Override
    public Animate getKind() {
        return null;
    }

    @Override
    public boolean isFlagSet(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public String getNameAt(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public TypeMetadata getElementAt(int index) {
        // Kind 0 keeps the child as it is, not wrapped in a list again.
        return new FactoryHolder(descriptor.getElementDescriptor(index), 0);
    }

    @Override
    public List getAnnotationsAt(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public int indexOfName(String name) {
        // kotlinx returns CompositeDecoder.UNKNOWN_NAME (-3) when no element has this name.
        return descriptor.getElementIndex(name);
    }
}
