/*
 * Groups the empty-field, deposit-number and amount validators so they can be injected as one
 * constructor argument.
 */
package transfervalidation

import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator

class DepositValidators(
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val depositNumberValidation: DepositValidator,
    val amountValidation: AmountValidator
)
