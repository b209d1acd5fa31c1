/*
 * Checks a card number for a service and turns a failed check into a user-facing result. It takes
 * the card-number validator from the holder's validations, which must be a CardNumberValidations,
 * otherwise the cast throws. When validation passes, its result is returned unchanged. When it
 * fails, the result is replaced according to login state and card prefix, so a failure can end up
 * reported as Success.
 */
package app.errors

import mobile.banking.domain.common.zone.hasError
import app.validation.CardNumberValidations
import conversion.AlertCacheStore
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils

class CardServiceMessage(
    private val holder: AlertCacheStore,
    private val cardNumber: String
) {
    suspend operator fun invoke(): ZonePolicyResult? {
        val cardValidator = (holder.validations as CardNumberValidations).cardNumberValidation
        var errorResult = cardValidator.validateCardNumber(cardNumber)
        // Only a failed validation is rewritten. The replacement messages are fixed strings, and
        // the formatted one fills its %s placeholder with a second fixed string.
        if (errorResult.hasError()) {
            // Logged-in users always get the fixed Error message. Logged-out users
            // get the formatted message unless the card has a special prefix.
            errorResult = if (AppUtils.isLoggedIn()) {
                ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "\u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f."
                )
            } else if (!BankingUtils.isSpecialCardPrefix(cardNumber)) {
                ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    String.format(
                        "\u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u062a \u0647\u0627\u06cc %s \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0633\u062a.",
                        "\u0645\u0648\u0633\u0633\u0647 \u0646\u0645\u0648\u0646\u0647"
                    )
                )
            } else {
                // A logged-out user with a special-prefix card gets ZonePolicyResultType.Success with an empty
                // message.
                ZonePolicyResult(
                    ZonePolicyResultType.Success,
                    ""
                )
            }
        }
        // Either the validator's own passing result or one of the three replacements.
        return errorResult
    }
}
