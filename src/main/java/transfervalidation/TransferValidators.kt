/*
 * Bundles five validators covering source card, amount, deposit number, one-time code and
 * description checks into one constructor-injected holder with read-only properties.
 */
package transfervalidation

import input.validation.AmountValidator
import input.validation.CardValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.DepositNumberValidator
import validation.expiry.OtpValidator

class TransferValidators(
    val cardTransactionSourceCardValidation: CardValidator,
    val amountValidation: AmountValidator,
    val sourceAndAlsaVioValidation: DepositNumberValidator,
    val otpValidation: OtpValidator,
    val descriptionValidation: DepositDescriptionValidator
)
