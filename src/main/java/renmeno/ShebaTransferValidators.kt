/*
 * Groups the five validators used for a Sheba transfer into one holder that can be passed around
 * together. It only stores them as read-only properties and runs no checks itself.
 */
package renmeno

import validation.expiry.DepositNumberValidator
import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import input.validation.ShebaValidator

class ShebaTransferValidators(
    val amountValidation: AmountValidator,
    val depositNumberValidation: DepositValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val shebaValidation: ShebaValidator,
    val sourceAndAlsaVioValidation: DepositNumberValidator
)
