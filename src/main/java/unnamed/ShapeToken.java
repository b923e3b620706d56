package unnamed;

/** Material3's ShapeKeyTokens, the ones the app reads. */
public enum ShapeToken {
    CornerExtraSmall
}
