/*
 * Represents one regex match over an input sequence, with group views that point back to this
 * result. next() finds the following match by running a fresh matcher of the same pattern on the
 * same input, and returns null once no match remains.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public MatchGroupValues matchList;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupList groupCollection;

    public RegexMatchResult(final Matcher matcher, final CharSequence charSequence) {
        super();
        // A null input throws NullPointerException before any field is set.
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        final MatchGroupList groupCollection = new MatchGroupList(0);
        groupCollection.matcher = this;
        // The fence orders the back-reference write before the collection is published in a final
        // field.
        VarHandle.storeStoreFence();
        this.groupCollection = groupCollection;
    }

    public final List getMatches() {
        // Built on the first call and reused afterwards; every later call returns the same list
        // object.
        if (this.matchList == null) {
            final MatchGroupValues matchList = new MatchGroupValues(0);
            matchList.owner = this;
            VarHandle.storeStoreFence();
            this.matchList = matchList;
        }
        final MatchGroupValues matchList2 = this.matchList;
        matchList2.getClass();
        return (List) matchList2;
    }

    public final IndexRange getRange() {
        final Matcher matcher = this.matcher;
        // The range runs from start up to, but not including, end. For example, a match of "ab" at
        // index 3 gives 3 until 5, covering indices 3 and 4.
        return RangeUtils.until(matcher.start(), matcher.end());
    }

    public final RegexMatchResult next() {
        final Matcher matcher = this.matcher;
        // An empty match advances by one to avoid matching the same position again
        final int end = matcher.end() + ((matcher.end() == matcher.start()) ? 1 : 0);
        final CharSequence input = this.input;
        // Once the advanced end passes the input length, no further match can exist. For example,
        // an empty match at index 3 of a 3-character input gives 4, and next returns null.
        if (end <= input.length()) {
            // A fresh matcher leaves this result's matcher fixed at its own match; find(end)
            // resets the new matcher and searches from index end.
            final Matcher matcher2 = matcher.pattern().matcher(input);
            matcher2.getClass();
            if (!matcher2.find(end)) {
                return null;
            }
            return new RegexMatchResult(matcher2, input);
        }
        return null;
    }
}
