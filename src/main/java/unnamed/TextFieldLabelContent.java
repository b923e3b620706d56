package unnamed;

import kotlin.jvm.functions.Function2;

/** The text field's label (kind 0) and placeholder (kind 1): the text f. */
public final class TextFieldLabelContent implements Function2<Object, Object, Object> {
    public final int kind;
    public String f;

    public TextFieldLabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppComposeKt.i(f, null, null, 16L, null, (ComposerImpl) composer, 0, 30);
        return kotlin.Unit.INSTANCE;
    }
}
