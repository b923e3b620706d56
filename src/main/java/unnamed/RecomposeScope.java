package unnamed;

/**
 * Compose's RecomposeScope as endRestartGroup answers it. The stand-in recomposes from the root,
 * so block (the restart lambda the callers store) is kept but never called.
 */
public class RecomposeScope {
    public Object block;
}
