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
 * Groups validators for satchel flows. The deposit validator may be null, so callers must handle
 * its absence before using it.
 */
class SatchelValidatorBundle(
    val depositNumberValidation: DepositValidator?,
    val amountValidation: AmountValidator,
    val shebaValidation: ShebaValidator,
    val descriptionValidation: DepositDescriptionValidator,
    val commentDescriptionValidation: CommentDescriptionValidator,
    val otpValidation: OtpValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val paymentIdValidation: PaymentIdValidator,

    ) {
}
