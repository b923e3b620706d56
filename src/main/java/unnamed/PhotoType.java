package unnamed;

/** What a user landmark's file is; landmarks.kind holds the name. */
public enum PhotoType {
    PICTURE
}
