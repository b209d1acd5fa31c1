package mobile.banking.activity;

import android.widget.EditText;

/**
 * Written from its caller (CVV2Activity.checkPolicy): the length of a field's text, leading and trailing spaces
 * aside (0 for an empty field).
 */
final class InputUtil {

    private InputUtil() {
    }

    static int getTextLength(EditText editText) {
        return editText.getText() == null ? 0 : editText.getText().toString().trim().length();
    }
}
