/*
 * Bundles the empty-or-null, postal code and email validators as constructor-supplied fields.
 */
package validation.rules

import input.validation.EmailValidator
import input.validation.EmptyOrNullValidator
import input.validation.PostalCodeValidator

class ContactFieldValidators(
    val emptyOrNullStringValidation: EmptyOrNullValidator,
    val postalCodeValidation: PostalCodeValidator,
    val emailValidation: EmailValidator
)
