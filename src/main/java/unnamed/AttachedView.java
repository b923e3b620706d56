package unnamed;

/** A view that refreshes itself; View supplies isAttachedToWindow. */
public interface AttachedView {
    boolean isAttachedToWindow();

    void refresh();
}
