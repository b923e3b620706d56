package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** kotlin's MatchResult.groupValues: index 0 is the whole match, a group that took no part is "". */
public final class GroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }
}
