package mobile.banking.util;

/**
 * Written from its callers: text clean-up before text is sent, searched or shown. Persian and
 * Arabic-Indic digits become Latin digits; Arabic letter forms become their Persian ones; invisible
 * and control characters (the forbidden ones) are removed. Null stays null.
 */
public final class PersianUtil {

    private PersianUtil() {
    }

    /** Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits to Latin digits. */
    public static String convertToEnglishNumber(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                result.append((char) ('0' + (c - '\u06F0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                result.append((char) ('0' + (c - '\u0660')));
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /** Digits to Latin, Arabic yeh and kaf to the Persian letters, invisible and control characters dropped. */
    public static String replaceForbidenCharacters(String text) {
        if (text == null) {
            return null;
        }
        String digits = convertToEnglishNumber(text);
        StringBuilder result = new StringBuilder(digits.length());
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            switch (c) {
                case '\u064A': // Arabic yeh
                case '\u0649': // Arabic alef maksura
                    result.append('\u06CC');
                    break;
                case '\u0643': // Arabic kaf
                    result.append('\u06A9');
                    break;
                case '\u200B':
                case '\u200E':
                case '\u200F':
                case '\u202A':
                case '\u202B':
                case '\u202C':
                case '\u202D':
                case '\u202E':
                case '\uFEFF':
                    break;
                default:
                    if (!Character.isISOControl(c) || c == '\n') {
                        result.append(c);
                    }
            }
        }
        return result.toString();
    }

    /** As {@link #replaceForbidenCharacters(String)}, also dropping characters that failed to decode (U+FFFD). */
    public static String replaceForbiddenAndWrongEncodingChar(String text) {
        String cleaned = replaceForbidenCharacters(text);
        return cleaned == null ? null : cleaned.replace("\uFFFD", "");
    }
}
