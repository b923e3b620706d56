package unnamed;

public interface ChangeListener {
    /**
     * Receives the worker whose state changed and whether that change succeeded.
     */
    void onStateChanged(cr2 worker, boolean success);
}
