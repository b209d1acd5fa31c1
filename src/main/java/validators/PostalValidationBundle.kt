/*
 * Groups the empty-or-null string validator with the postal code validator.
 */
package validators

import input.validation.EmptyOrNullValidator
import input.validation.PostalCodeValidator

class PostalValidationBundle(
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val postalCodeValidation: PostalCodeValidator
)
