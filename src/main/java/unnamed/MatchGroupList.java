package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupList extends u {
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
                // Group 0, the whole match, is counted too, so a pattern with two groups gives
                // size 3.
                return ((RegexMatchResult) this.matcher).matcher.groupCount() + 1;
            default:
                bn1 map = (bn1) this.matcher;
                map.getClass();
                return map.f;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.mode) {
            case 0:
                // Never empty, because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    public d61 group(int i) {
        Matcher matcher = ((RegexMatchResult) this.matcher).matcher;
        IndexRange range = RangeUtils.until(matcher.start(i), matcher.end(i));
        // Matcher gives -1 offsets for a group that took no part in the match, and such a group
        // yields null.
        if (range.first < 0) {
            return null;
        }
        String strGroup = matcher.group(i);
        strGroup.getClass();
        d61 matchGroup = new d61();
        matchGroup.a = strGroup;
        matchGroup.b = range;
        VarHandle.storeStoreFence();
        return matchGroup;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Non-null values of any other type return false instead of failing the cast.
                if (obj != null && !(obj instanceof d61)) {
                    return false;
                }
                return super.contains((d61) obj);
            default:
                return ((bn1) this.matcher).containsValue(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                Object obj = IndexRange.EMPTY;
                // Walks group indices 0 to size()-1 through groupLookup.
                ElementSequence indices = fp.t0(new IndexRange(0, size() - 1, 1));
                t groupLookup = new t(18);
                groupLookup.f = this;
                VarHandle.storeStoreFence();
                return new q00(indices, groupLookup).iterator();
            default:
                nj2 entries = ((bn1) this.matcher).e;
                oj2[] iterators = new oj2[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new pj2(2);
                }
                return new in1(entries, iterators);
        }
    }
}
