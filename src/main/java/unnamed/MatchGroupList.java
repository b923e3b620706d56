/*
 * A read-only collection whose mode is fixed at construction. Mode 0 views the groups of a regex
 * match; any other mode views the values of a persistent hash map. The shared matcher field holds
 * the match result or the map, and each method casts it according to the mode. In mode 0,
 * iteration maps the indices 0 to size() - 1 through a group lookup, and group returns null for
 * groups that did not match.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupList extends KotlinAbstractCollection {
    public final int mode;
    public Object matcher;

    public MatchGroupList(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                // groupCount leaves out group 0, the whole match, hence the + 1.
                return ((RegexMatchResult) this.matcher).matcher.groupCount() + 1;
            default:
                PersistentHashMap map = (PersistentHashMap) this.matcher;
                map.getClass();
                return map.f;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // A match always has group 0, so mode 0 is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    public MatchGroup group(int i) {
        Matcher matcher = ((RegexMatchResult) this.matcher).matcher;
        IndexRange range = RangeUtils.until(matcher.start(i), matcher.end(i));
        // Matcher.start returns -1 for a group that took no part in the match, so such a group
        // yields null rather than a MatchGroup.
        if (range.first < 0) {
            return null;
        }
        String strGroup = matcher.group(i);
        // getClass throws a NullPointerException if the group text is null.
        strGroup.getClass();
        MatchGroup matchGroup = new MatchGroup();
        matchGroup.a = strGroup;
        matchGroup.b = range;
        // Publishes the filled fields before the group is returned.
        VarHandle.storeStoreFence();
        return matchGroup;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Only a MatchGroup or null can be found; any other type returns false before the
                // superclass check.
                if (obj != null && !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                return ((PersistentHashMap) this.matcher).containsValue(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Object obj = IndexRange.EMPTY;
                // The index range from 0 to size() - 1 is turned into a sequence. Each index is
                // then mapped to its group through a lookup function that holds this list.
                ElementSequence indices = CollectionFunctionShortcuts.asSequence(new IndexRange(0, size() - 1, 1));
                MatchGroupLookupFunction groupLookup = new MatchGroupLookupFunction(18);
                groupLookup.f = this;
                VarHandle.storeStoreFence();
                return new TransformingSequence(indices, groupLookup).iterator();
            default:
                TrieNode entries = ((PersistentHashMap) this.matcher).e;
                // Eight fresh values iterators are supplied for walking the map's trie.
                TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieNodeValuesIterator(2);
                }
                return new PersistentHashMapValueIterator(entries, iterators);
        }
    }
}
