package mobile.banking.util;

/**
 * The source card check that app/ui/selection/CardSelectionEffect makes before it hands a saved
 * card on: a card of this bank (its number's special prefix) is valid as it stands, as the zaltano
 * cache counts such cards active without any hub check; any other card must be active first.
 */
public final class CardValidation {

    private CardValidation() {
    }

    public static boolean isValid(String cardNumber) {
        return BankingUtils.isSpecialCardPrefix(cardNumber);
    }
}
