package mobile.banking.util;

/**
 * Written from its caller (CVV2Activity.checkPolicy): a card's CVV2 is valid when it is three or four digits (any
 * script's digits).
 */
public final class CardValidator {

    private CardValidator() {
    }

    public static boolean isValid(String cvv2) {
        return cvv2 != null && PersianUtil.convertToEnglishNumber(cvv2.trim()).matches("[0-9]{3,4}");
    }
}
