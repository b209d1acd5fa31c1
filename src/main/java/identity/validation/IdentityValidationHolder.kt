/*
 * Groups a NationalIdValidator and a CustomerCodeValidator as two read-only properties.
 */
package identity.validation

import input.validation.CustomerCodeValidator
import input.validation.NationalIdValidator

internal class IdentityValidationHolder(
    val belnotixIdValidation: NationalIdValidator,
    val idCodeValidation: CustomerCodeValidator,
)
