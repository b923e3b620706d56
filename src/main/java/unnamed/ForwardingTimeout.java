package unnamed;

import okio.Timeout;

/** okio's ForwardingTimeout: a timeout standing for its delegate, which can be swapped. */
public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }
}
