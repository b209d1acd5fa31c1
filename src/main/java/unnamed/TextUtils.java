package unnamed;

/** Text helpers of the old-shape forms. */
public final class TextUtils {
    private TextUtils() {
    }

    /** Every digit of any script becomes its Latin digit; other characters stay. */
    public static String fixDigits(String text) {
        if (text == null)
            return null;
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int digit = Character.digit(c, 10);
            builder.append(digit >= 0 && !(c >= '0' && c <= '9') ? (char) ('0' + digit) : c);
        }
        return builder.toString();
    }

    /** The text's digits in Latin form, grouped in fours with "-" when grouped is set (a card number's form). */
    public static String formatText(String text, boolean grouped) {
        String digits = fixDigits(text);
        if (!grouped || digits == null)
            return digits;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0)
                builder.append('-');
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
