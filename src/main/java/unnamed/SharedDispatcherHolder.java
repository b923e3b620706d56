/*
 * Creates one DispatcherImpl when the class loads and shares it as DEFAULT_DISPATCHER.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedDispatcherHolder {
    static {
        DispatcherImpl dispatcherImpl = new DispatcherImpl(2);
        VarHandle.storeStoreFence();
        DEFAULT_DISPATCHER = dispatcherImpl;
    }
    public static final DispatcherImpl DEFAULT_DISPATCHER;
}
