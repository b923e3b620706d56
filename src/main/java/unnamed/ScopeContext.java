package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A scope's context: its elements by key (an exception handler under HandlerKey.KEY). */
public final class ScopeContext {
    public final Map<Object, Object> elements = new HashMap<>();
}
