package unnamed;

import java.util.regex.Matcher;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

/** kotlin's Regex.findAll from index 0, yielding RegexMatch; the search runs as it is iterated. */
public final class TextRegex {
    private TextRegex() {
    }

    public static Sequence<RegexMatch> findAll(Regex regex, CharSequence input) {
        Function0<RegexMatch> first = () -> {
            Matcher matcher = regex.toPattern().matcher(input);
            return matcher.find(0) ? new RegexMatch(matcher, input) : null;
        };
        return SequencesKt.generateSequence(first, RegexMatch::next);
    }
}
