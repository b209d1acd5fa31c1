/*
 * Pairs the empty-or-null validator with the date range validator.
 */
package validation.rules

import input.validation.DateRangeValidator
import input.validation.EmptyOrNullValidator

class DateRangeValidators(
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val dateRangeValidation: DateRangeValidator
)
