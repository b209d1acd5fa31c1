/*
 * Checks an amount typed as text and returns a ZonePolicyResult that is either Error with a reason
 * or Success. The three public overloads all funnel into the static validateAmount$default and
 * pass a mask whose bits 2 and 4 clear the empty and zero messages, so the built-in texts take
 * over. The text is parsed once, then tested for null, zero and negative values in that order, and
 * any parse failure becomes the same error as a negative amount.
 */
package input.validation;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class AmountValidator {
    /**
     * The one-argument form its callers use: the default empty and zero messages.
     */
    public final ZonePolicyResult validateAmount(String amountText) {
        // Mask 6 is 2|4, so both custom messages are cleared.
        return validateAmount$default(this, amountText, null, null, 6);
    }

    /**
     * The two-argument form: [emptyMessage] replaces the default text for a missing amount.
     */
    public final ZonePolicyResult validateAmount(String amountText, String emptyMessage) {
        return validateAmount$default(this, amountText, emptyMessage, null, 4);
    }

    /**
     * The three-argument form: [emptyMessage] and [zeroMessage] replace the default texts.
     */
    public final ZonePolicyResult validateAmount(String amountText, String emptyMessage, String zeroMessage) {
        return validateAmount$default(this, amountText, emptyMessage, zeroMessage, 0);
    }

    public static ZonePolicyResult validateAmount$default(AmountValidator amountValidator, String amountText, String emptyMessage, String zeroMessage, int i) {
        if ((i & 2) != 0) {
            emptyMessage = null;
        }
        if ((i & 4) != 0) {
            zeroMessage = null;
        }
        // This throws NullPointerException for a null validator, before the try block can catch
        // it.
        amountValidator.getClass();
        try {
            // Null text gives a null amount rather than an exception. Empty text, "12.5", " 5" or
            // "9223372036854775808" (one past Long.MAX_VALUE) makes parseLong throw
            // NumberFormatException, which lands in the first catch.
            Long amount = amountText != null ? Long.valueOf(Long.parseLong(amountText)) : null;
            if (amount == null) {
                return new ZonePolicyResult(ZonePolicyResultType.Error, emptyMessage == null ? "مبلغ تراکنش را وارد کنید." : emptyMessage);
            }
            if (amount.longValue() == 0) {
                return new ZonePolicyResult(ZonePolicyResultType.Error, zeroMessage == null ? "مبلغ تراکنش معتبر نمی‌باشد." : zeroMessage);
            }
            // An input such as "-5" parses cleanly and ends here, with a fixed message that no
            // caller can replace.
            if (amount.longValue() < 0) {
                return new ZonePolicyResult(ZonePolicyResultType.Error, "مبلغ را به درستی وارد کنید.");
            }
            return new ZonePolicyResult(ZonePolicyResultType.Success, "مبلغ وارد شده صحیح است.");
        } catch (NumberFormatException e) {
            e.getMessage();
            return new ZonePolicyResult(ZonePolicyResultType.Error, "مبلغ را به درستی وارد کنید.");
        } catch (Exception e) {
            e.getMessage();
            return new ZonePolicyResult(ZonePolicyResultType.Error, "مبلغ را به درستی وارد کنید.");
        }
    }
}
