package unnamed;

/** The combinedClickable's callbacks as the press handler reads them (rememberUpdatedState of the owner, ComposeLambda's default kind). */
public interface CombinedClickableCallbacks {
    /** A tap (the tap detector's onTap, BufferedChannel). */
    void onClick();
}
