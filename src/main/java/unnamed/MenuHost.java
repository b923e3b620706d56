package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity's options-menu helper (AndroidX MenuHostHelper): the menu providers added to the
 * activity. The app adds none.
 */
public final class MenuHost {
    public CopyOnWriteArrayList callbacks;
}
