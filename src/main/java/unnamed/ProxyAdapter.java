/*
 * A ViewWrapper built from a two-argument function, adding nothing beyond passing it to the
 * parent.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProxyAdapter extends ViewWrapper {
    public ProxyAdapter(Function2 function2) {
        super(function2);
    }
}
