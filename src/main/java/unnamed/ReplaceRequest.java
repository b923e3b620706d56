package unnamed;

/** Replace range of store's text with text; annotation is not used. */
public final class ReplaceRequest {
    public final PackedRange range;
    public final Object annotation;
    public final TextStore store;
    public final String text;

    public ReplaceRequest(PackedRange range, Object annotation, TextStore store, String text) {
        this.range = range;
        this.annotation = annotation;
        this.store = store;
        this.text = text;
    }
}
