package unnamed;

/** Material3's ShapeKeyTokens. */
public enum x42 {
    CornerExtraSmall
}
