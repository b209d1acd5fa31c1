package mobile.banking.util;

/**
 * Written from its caller (CVV2Activity's hint): a card number as the screens show it, its digits in groups of four
 * joined by "-"; text with no digits (or null) gives "".
 */
public final class CardNumberFormatter {

    private CardNumberFormatter() {
    }

    public static String format(String cardNumber) {
        String digits = cardNumber == null ? "" : PersianUtil.convertToEnglishNumber(cardNumber).replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i += 4) {
            if (i > 0)
                formatted.append('-');
            formatted.append(digits, i, Math.min(i + 4, digits.length()));
        }
        return formatted.toString();
    }
}
