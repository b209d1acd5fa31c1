package mobile.banking.util;

/**
 * Checks on values typed or received as text.
 */
public final class ValidationUtil {

    private ValidationUtil() {
    }

    /**
     * True for a non-null text with at least one non-blank character.
     */
    public static boolean hasValidValue(String value) {
        return StringUtils.hasText(value);
    }

    public static boolean isEmpty(String value) {
        return !hasValidValue(value);
    }
}
