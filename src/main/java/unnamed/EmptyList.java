package unnamed;

import java.util.List;

/** kotlin's EmptyList under the name SerialDescriptorImpl reads it by; EmptyListConstant holds it. */
public final class EmptyList {
    public static final List e = EmptyListConstant.e;

    private EmptyList() {
    }
}
