package unnamed;

import java.util.List;

/** kotlin's EmptyList under the name SerialDescriptorImpl reads it by; u60 holds it. */
public final class EmptyList {
    public static final List e = u60.e;

    private EmptyList() {
    }
}
