package input.validation;

import kotlin.text.Regex;
import app.telvivio.DepositErrorKind;
import app.telvivio.ValidationErrorType;
import app.telvivio.TelviVioResult;

public final class CardNumberValidator {
    public Regex validator;

    /**
     * Always uses the default empty-card message.
     */
    public static TelviVioResult validateCardNumber$default(CardNumberValidator cardNumberValidator, String cardNumber) {
        return cardNumberValidator.checkCardNumber(cardNumber, null);
    }

    /**
     * The one-argument form the Kotlin callers use: the default empty-card message.
     */
    public final TelviVioResult validateCardNumber(String cardNumber) {
        return checkCardNumber(cardNumber, null);
    }

    public final TelviVioResult checkCardNumber(String cardNumber, String emptyMessage) {
        // An empty string is treated like null and gets the empty message, not the invalid one.
        if (cardNumber == null || cardNumber.length() == 0) {
            if (emptyMessage == null) {
                emptyMessage = " شماره کارت وارد نشده است";
            }
            return new TelviVioResult(ValidationErrorType.INSTANCE, emptyMessage);
        }
        // With no pattern set, every non-empty number is reported invalid.
        Regex validator = this.validator;
        return validator != null && validator.matches(cardNumber) ? new TelviVioResult(DepositErrorKind.INSTANCE, "شماره کارت صحیح است.") : new TelviVioResult(ValidationErrorType.INSTANCE, "شماره کارت نامعتبر است");
    }
}
