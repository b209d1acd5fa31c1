/*
 * Bundles five validators into one object so they can be passed together: amount, deposit numbers,
 * descriptions, one-time password and empty-or-null strings.
 */
package garrevan

import input.validation.AmountValidator
import input.validation.EmptyOrNullValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.DepositNumberValidator
import validation.expiry.OtpValidator

class GarreVanSet(
    val amountValidation: AmountValidator,
    val sourceAndAlsaVioValidation: DepositNumberValidator,
    val descriptionValidation: DepositDescriptionValidator,
    val otpValidation: OtpValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
)
