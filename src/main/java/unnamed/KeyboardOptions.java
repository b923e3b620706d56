package unnamed;

import android.text.InputType;

/**
 * Compose's KeyboardOptions(keyboardType, ..., mask): only the keyboard type is kept (Compose's
 * KeyboardType values: 1 text, 2 ascii, 3 number, 4 phone, 5 uri, 6 email, 7 password, 8 number
 * password, 9 decimal).
 */
public final class KeyboardOptions {
    public final int keyboardType;

    public KeyboardOptions(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }

    /** The EditText input type for this keyboard type. */
    public int inputType() {
        switch (keyboardType) {
            case 3:
                return InputType.TYPE_CLASS_NUMBER;
            case 4:
                return InputType.TYPE_CLASS_PHONE;
            case 5:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
            case 6:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 7:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 8:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case 9:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
