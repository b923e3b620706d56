package unnamed;

/** Material3's TextFieldLabelScope: the receiver of a text field's label content. */
public interface LayoutSpec {
}
