package mobile.banking.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Written from its callers (report share dialog, login, sheba response): small text helpers. The
 * date text conversions its other callers name are not written: their rules are not shown in the
 * tree.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * The value in dash-separated blocks of four (a sheba number as the response screens show it),
     * as ZaltanoCardHelper.formatWithDashes writes its numbers; null, empty or already dashed text
     * stays as it is.
     */
    public static String getDashSeparatedValue(String value) {
        return app.dialog.ZaltanoCardHelper.formatWithDashes(value);
    }

    /**
     * The text without any whitespace; null stays null.
     */
    public static String removeSpaceFromText(String text) {
        return text == null ? null : text.replaceAll("\\s", "");
    }

    /**
     * Only the digits of the text, in order; null stays null.
     */
    public static String extractNumberFromString(String text) {
        return text == null ? null : text.replaceAll("[^0-9]", "");
    }

    /**
     * Shows the field's text masked, each character drawn as an asterisk.
     */
    public static void changeInputTypeToAsterisksForm(EditText editText) {
        editText.setTransformationMethod(new PasswordTransformationMethod() {
            @Override
            public CharSequence getTransformation(final CharSequence source, View view) {
                // A live view of the field's text, so typed characters are masked as they come.
                return new CharSequence() {
                    @Override
                    public int length() {
                        return source.length();
                    }

                    @Override
                    public char charAt(int index) {
                        return '*';
                    }

                    @Override
                    public CharSequence subSequence(int start, int end) {
                        return new String(new char[end - start]).replace('\0', '*');
                    }

                    @Override
                    public String toString() {
                        return subSequence(0, length()).toString();
                    }
                };
            }
        });
    }

    /**
     * The text with its digits in Latin when latinDigits is true (any script's digits), as it is otherwise;
     * null gives "".
     */
    public static String convertText(String text, boolean latinDigits) {
        if (text == null) {
            return "";
        }
        return latinDigits ? PersianUtil.convertToEnglishNumber(text) : text;
    }

    /**
     * The text without leading and trailing whitespace; null gives "".
     */
    public static String parseText(String text) {
        return text == null ? "" : text.trim();
    }
}
