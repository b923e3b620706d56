package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A merged Function0. Kind 0 (the only one built) is the page count of a pager restored by its
 * Saver: the third of the saved values.
 */
public final class ListProvider implements Function0<Object> {
    public final int kind;
    public List items;

    public ListProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (Integer) this.items.get(2);
    }
}
