/*
 * Checks a card number against the regex kept in the public validator field. Empty or null input
 * gives an Error with the empty-card text, no regex or no match gives an invalid-card Error, and a
 * match gives Success. Both entry points pass a null message, so the default empty text is always
 * used.
 */
package input.validation;

import kotlin.text.Regex;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class CardNumberValidator {
    public Regex validator;

    public static ZonePolicyResult validateCardNumber$default(CardNumberValidator cardNumberValidator, String cardNumber) {
        return cardNumberValidator.checkCardNumber(cardNumber, null);
    }

    /**
     * The one-argument form the Kotlin callers use: the default empty-card message.
     */
    public final ZonePolicyResult validateCardNumber(String cardNumber) {
        return checkCardNumber(cardNumber, null);
    }

    public final ZonePolicyResult checkCardNumber(String cardNumber, String emptyMessage) {
        if (cardNumber == null || cardNumber.length() == 0) {
            if (emptyMessage == null) {
                emptyMessage = " شماره کارت وارد نشده است";
            }
            return new ZonePolicyResult(ZonePolicyResultType.Error, emptyMessage);
        }
        Regex validator = this.validator;
        // Kotlin's Regex.matches tests the whole string, not a substring. While validator is
        // unset, every non-empty number is reported invalid.
        return validator != null && validator.matches(cardNumber) ? new ZonePolicyResult(ZonePolicyResultType.Success, "شماره کارت صحیح است.") : new ZonePolicyResult(ZonePolicyResultType.Error, "شماره کارت نامعتبر است");
    }
}
