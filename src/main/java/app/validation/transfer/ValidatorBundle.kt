/*
 * Groups the national id, amount range and date range validators as public fields, so they can be
 * passed around as one value.
 */
package app.validation.transfer

import input.validation.AmountRangeValidator
import input.validation.DateRangeValidator
import input.validation.NationalIdValidator

class ValidatorBundle(
    val belnotixIdValidation: NationalIdValidator,
    val numberRangeValidation: AmountRangeValidator,
    val dateRangeValidation: DateRangeValidator,
)
