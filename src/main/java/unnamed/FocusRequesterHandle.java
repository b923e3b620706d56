package unnamed;

import java.util.ArrayList;

/** Compose's FocusRequester: the focus-requester nodes it reaches. */
public final class FocusRequesterHandle {
    public final ArrayList<FocusRequesterNode> nodes = new ArrayList<>();
}
