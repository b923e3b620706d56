/*
 * Declares the hooks through which a nested-scroll parent joins a child's scrolls and flings, each
 * taking packed long values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Compose's NestedScrollConnection, source first
public interface ScrollConnection {
    long onPreScroll(int source, long available);

    long onPostScroll(int source, long consumed, long available);

    Object onPostFling(long consumed, long available, Continuation continuation);
}
