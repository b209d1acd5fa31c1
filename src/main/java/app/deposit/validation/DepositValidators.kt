/*
 * Groups the validators for deposit input into one holder: the deposit number, amount, mobile
 * number, description and one-time password each get their own validator, exposed as read-only
 * properties.
 */
package app.deposit.validation

import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.MobileNumberValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.OtpValidator

class DepositValidators(
    val depositNumberValidation: DepositValidator,
    val amountValidation: AmountValidator,
    val mobileValidation: MobileNumberValidator,
    val descriptionValidation: DepositDescriptionValidator,
    val otpValidation: OtpValidator,
)
