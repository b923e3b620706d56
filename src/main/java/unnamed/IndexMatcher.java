/*
 * visit receives a span of text with its context, and result returns the outcome.
 */
package unnamed;

/** emoji2's EmojiProcessor.EmojiProcessCallback. */
public interface IndexMatcher {
    Object result();

    boolean visit(CharSequence charSequence, int spanStart, int spanEnd, MatchContext matchContext);
}
