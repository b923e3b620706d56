package unnamed;

import java.util.AbstractList;

/** kotlin's MatchResult.groupValues: each group's text, "" for a group that did not take part. */
public final class MatchGroupValues extends AbstractList<String> {
    public final int kind;
    public RegexMatchResult owner;

    public MatchGroupValues(int kind) {
        this.kind = kind;
    }

    @Override
    public int size() {
        return owner.matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = owner.matcher.group(index);
        return group != null ? group : "";
    }
}
