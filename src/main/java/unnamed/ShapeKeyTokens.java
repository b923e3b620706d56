package unnamed;

/** Material3's ShapeKeyTokens. */
public enum ShapeKeyTokens {
    CornerExtraSmall
}
