/*
 * Bundles four input validators (length, empty-or-null, amount range and deposit number) as public
 * properties, with no logic of its own.
 */
package app.validation3

import input.validation.AmountRangeValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import input.validation.LengthValidator

class DepositValidators(
    val textLengthValidation: LengthValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val numberRangeValidation: AmountRangeValidator,
    val depositNumberValidation: DepositValidator
)
