package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Material3's OutlinedTextField as an EditText: the label composed above it, the placeholder's
 * text as its hint. Typing calls onValueChange with the new text; the caller's state then brings
 * the value back on the next pass, which leaves the field alone when it already shows it.
 */
public final class OutlinedTextField {
    private static final int COLUMN = 0x7E50;
    private static final int HINT = 0x7E51;
    private static final int FIELD = 0x7E52;

    private OutlinedTextField() {
    }

    /** The EditText that remembers its latest callback, so one watcher serves every pass. */
    static final class Field extends EditText implements TextWatcher {
        Function1<Object, Object> onValueChange;
        boolean updating;
        Boolean singleLine;

        Field(Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, colors). label and placeholder are composable lambdas or null.
     */
    public static void OutlinedTextField(String value, Function1<Object, Object> onValueChange, Object modifier, boolean readOnly, TextStyle style, Object label,
            Object placeholder, VisualTransformation transformation, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, TextFieldColors colors, ComposerImpl composer, int changed) {
        NodeLayout column = composer.startNode(COLUMN, NodeLayout::new);
        column.setPolicy(new BoxRowColumnMeasurePolicy(BoxRowColumnMeasurePolicy.COLUMN, null, null, false));
        NodeLayout.applyModifier(column, modifier);
        if (label instanceof Function2) {
            ((Function2<Object, Object, Object>) label).invoke(composer, 0);
        }
        // The placeholder is composed out of sight; its text becomes the field's hint.
        CharSequence hint = null;
        NodeLayout hintHolder = composer.startNode(HINT, NodeLayout::new);
        hintHolder.setVisibility(View.GONE);
        if (placeholder instanceof Function2) {
            ((Function2<Object, Object, Object>) placeholder).invoke(composer, 0);
        }
        composer.endNode();
        if (hintHolder.getChildCount() > 0 && hintHolder.getChildAt(0) instanceof TextView) {
            hint = ((TextView) hintHolder.getChildAt(0)).getText();
        }
        Field field = composer.emit(FIELD, Field::new);
        field.onValueChange = onValueChange;
        // Setting the field up re-sets its text; only what the user types reaches onValueChange.
        field.updating = true;
        // Single line first: setSingleLine sets a transformation of its own, which the password one replaces.
        if (field.singleLine == null || field.singleLine != singleLine) {
            field.setSingleLine(singleLine);
            field.singleLine = singleLine;
        }
        boolean password = transformation instanceof PasswordVisualTransformation;
        int inputType = keyboardOptions != null ? keyboardOptions.inputType() : InputType.TYPE_CLASS_TEXT;
        if (password) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        if (field.getInputType() != inputType) {
            field.setInputType(inputType);
        }
        if (password && !(field.getTransformationMethod() instanceof PasswordTransformationMethod)) {
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (!password && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
            field.setTransformationMethod(null);
        }
        field.setEnabled(!readOnly);
        field.setHint(hint);
        if (style != null) {
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize);
        }
        if (colors != null) {
            field.setTextColor(HudColorPalette.argb(colors.focusedText));
            field.setHintTextColor(HudColorPalette.argb(colors.unfocusedPlaceholder));
            field.setBackgroundTintList(ColorStateList.valueOf(HudColorPalette.argb(colors.unfocusedBorder)));
        }
        String shown = value == null ? "" : value;
        if (!shown.contentEquals(field.getText())) {
            field.setText(shown);
            field.setSelection(shown.length());
        }
        field.updating = false;
        NodeLayout.LayoutParams params = NodeLayout.params(field);
        params.width = NodeLayout.LayoutParams.MATCH_PARENT;
        field.setLayoutParams(params);
        composer.endNode();
    }
}
