/*
 * Wraps a list and takes its equality and hash from that list, so two ItemLists holding equal
 * items compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class ItemList {
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ItemList) && this.items.equals(((ItemList) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
