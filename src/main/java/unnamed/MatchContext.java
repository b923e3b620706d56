package unnamed;

/** emoji2's TypefaceEmojiRasterizer: the emoji a span stands for. */
public interface MatchContext {
}
