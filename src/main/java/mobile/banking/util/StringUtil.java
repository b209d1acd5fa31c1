package mobile.banking.util;

/**
 * Written from its callers (repositories, list filters, bindings): the text clean-up applied to
 * what is sent (input) and to what the server returns (output), and small text checks. Null stays
 * null.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** A value about to be sent: forbidden characters replaced. */
    public static String cleanInput(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    /** An optional value about to be sent: forbidden characters replaced, null kept. */
    public static String cleanOptional(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    /** A value from the server: forbidden and badly decoded characters replaced. */
    public static String cleanOutput(String text) {
        return PersianUtil.replaceForbiddenAndWrongEncodingChar(text);
    }

    public static String replaceForbidenCharacters(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    public static String normalize(String text) {
        return PersianUtil.replaceForbidenCharacters(text);
    }

    /** A name from the server, cleaned and trimmed, for a list row. */
    public static String formatName(String name) {
        String cleaned = cleanOutput(name);
        return cleaned == null ? null : cleaned.trim();
    }

    /** An amount with its thousands separated by commas. */
    public static String formatAmount(String amount) {
        return StringUtils.formatNumberWithCommas(amount);
    }

    public static boolean isNotNullOrEmpty(String text) {
        return StringUtils.isNotNullOrEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean hasText(String text) {
        return StringUtils.hasText(text);
    }
}
