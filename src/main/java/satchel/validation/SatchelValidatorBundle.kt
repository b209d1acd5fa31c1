package satchel.validation

import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import input.validation.ShebaValidator
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.expiry.DepositDescriptionValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator

/**
 * Groups validators for satchel flows. DI (case 79) always hands in a DepositValidator.
 */
class SatchelValidatorBundle(
    val depositNumberValidation: DepositValidator,
    val amountValidation: AmountValidator,
    val shebaValidation: ShebaValidator,
    val descriptionValidation: DepositDescriptionValidator,
    val commentDescriptionValidation: CommentDescriptionValidator,
    val otpValidation: OtpValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val paymentIdValidation: PaymentIdValidator,

    ) {
}
