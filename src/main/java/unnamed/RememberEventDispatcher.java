package unnamed;

import java.util.ArrayList;

/**
 * Compose runtime's RememberEventDispatcher: i the paused placeholders by scope, e the list now
 * remembered into, j the lists it replaced (made when first needed).
 */
public class RememberEventDispatcher {
    public MutableScatterMap i;
    public ArrayList j;
    public Object e;
}
