package mobile.banking.util;

/**
 * Persian text helpers of the transfer confirm screens and their handlers: names stored in
 * presentation forms are turned back into plain letters (AppHelper's presentation-form map), text
 * is reversed, and reference numbers are shown in Persian digits.
 */
public final class FarsiUtil {

    private FarsiUtil() {
    }

    /** The text with each presentation-form letter replaced by its plain letter, in the same order. */
    public static String getUnshapedString(String text) {
        if (text == null)
            return null;
        try {
            StringBuilder plain = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++)
                plain.append(AppHelper.mapPresentationChar(text.charAt(i)));
            return plain.toString();
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * As getUnshapedString; when reversed is set the text was stored right to left, so its
     * presentation-form run is put back in reading order as AppHelper.fixReversedText does.
     */
    public static String getUnshapedString2(String text, boolean reversed) {
        return reversed ? AppHelper.fixReversedText(text) : getUnshapedString(text);
    }

    public static String reverseString(String text) {
        return text == null ? null : new StringBuilder(text).reverse().toString();
    }

    /** The text with its Latin digits written as Persian digits. */
    public static String getFarsiNumber(String text) {
        if (text == null)
            return null;
        StringBuilder farsi = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            farsi.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return farsi.toString();
    }
}
