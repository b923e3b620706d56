package unnamed;

import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin's MatcherMatchResult (private in kotlin.text): one match, read from a Matcher that only
 * this result uses, so later searches do not change it.
 */
public final class RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The matched characters, last index inclusive. */
    public IntRange range() {
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public GroupValues groupValues() {
        return new GroupValues(matcher);
    }

    /** The following match, or null; an empty match moves one character on so a search ends. */
    public RegexMatch next() {
        int end = matcher.end();
        int nextIndex = end + (end == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new RegexMatch(nextMatcher, input) : null;
    }
}
