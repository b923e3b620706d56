package unnamed;

import android.content.Context;

import kotlin.Lazy;

/**
 * A container part built from the app context and two lazy values: channels (needs nothing) and
 * worker (built from this object by DispatcherFunction kind 5). No reader reaches it yet, so
 * what the two values are is left to the feature that uses them. FoggyApp names it Dispatcher,
 * the name of an unrelated abstract class, hence a name of its own.
 */
public final class ContainerDispatcher {
    public final int kind;
    public Context context;
    public Lazy channels;
    public Lazy worker;

    public ContainerDispatcher(int kind) {
        this.kind = kind;
    }
}
