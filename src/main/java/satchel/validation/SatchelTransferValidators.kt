/*
 * Groups the same six validators as SatchelTransferAltValidators, but the deposit validator is
 * non-null, so holders can call it without a null check.
 */
package satchel.validation

import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.ShebaValidator
import validation.expiry.DescriptionValidator as CommentDescriptionValidator
import validation.expiry.OtpValidator
import validation.expiry.IdentifierValidator as PaymentIdValidator

class SatchelTransferValidators(
    val depositNumberValidation: DepositValidator,
    val amountValidation: AmountValidator,
    val shebaValidation: ShebaValidator,
    val commentDescriptionValidation: CommentDescriptionValidator,
    val otpValidation: OtpValidator,
    val paymentIdValidation: PaymentIdValidator,
) {
}
