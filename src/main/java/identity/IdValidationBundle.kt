/*
 * Pairs the national ID and customer code validators; @JvmField lets Java read them as plain
 * fields.
 */
package identity

import input.validation.CustomerCodeValidator
import input.validation.NationalIdValidator

class IdValidationBundle(
    @JvmField
    val belnotixIdValidation: NationalIdValidator,
    @JvmField
    val idCodeValidation: CustomerCodeValidator
)
