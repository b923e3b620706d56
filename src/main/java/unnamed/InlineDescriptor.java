package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx's inline-class descriptor under the name UShortSerializer uses. */
public final class InlineDescriptor extends DelegatingDescriptor {
    public InlineDescriptor(SerialDescriptor original) {
        super(original);
    }
}
