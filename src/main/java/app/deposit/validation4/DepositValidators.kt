/*
 * Groups the deposit-number, date-range and empty-or-null string validators into one holder so
 * they can be supplied together.
 */
package app.deposit.validation4

import input.validation.DateRangeValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator

class DepositValidators(
    val depositNumberValidation: DepositValidator,
    val dateRangeValidation: DateRangeValidator,
    val emptyOrNullStringValidation: EmptyOrNullValidator,
)
