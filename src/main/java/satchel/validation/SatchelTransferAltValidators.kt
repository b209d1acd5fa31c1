/*
 * Groups six validators, with a nullable deposit validator, behind one constructor so they can be
 * passed around together. It adds no behaviour of its own.
 */
package satchel.validation

import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.ShebaValidator
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator

class SatchelTransferAltValidators(
    val depositNumberValidation: DepositValidator?,
    val amountValidation: AmountValidator,
    val shebaValidation: ShebaValidator,
    val commentDescriptionValidation: CommentDescriptionValidator,
    val otpValidation: OtpValidator,
    val paymentIdValidation: PaymentIdValidator,
) {
}
