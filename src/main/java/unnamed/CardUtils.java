package unnamed;

/**
 * Card number helpers of the old-shape card forms: the number a form keeps (set before a paste and
 * read after it), the Luhn check, and plain string cuts.
 */
public final class CardUtils {
    private static String cardNumber = "";

    private CardUtils() {
    }

    public static String getCardNumber() {
        return cardNumber;
    }

    public static void setCardNumber(String number) {
        cardNumber = number == null ? "" : number;
    }

    /** True for a number of digits only whose Luhn check sum is a multiple of 10. */
    public static boolean isValid(String number) {
        if (number == null || number.length() == 0)
            return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            char c = number.charAt(i);
            if (c < '0' || c > '9')
                return false;
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9)
                    digit -= 9;
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public static String substring(String text, int from, int to) {
        return text.substring(from, to);
    }

    /** The text with every c removed, e.g. ("1,500", ',') gives "1500". */
    public static String removeChar(String text, char c) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != c)
                builder.append(text.charAt(i));
        }
        return builder.toString();
    }
}
