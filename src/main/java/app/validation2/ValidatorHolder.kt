/*
 * Holds one EmptyOrNullValidator, exposed as the read-only emptyOrNullStringValidation property.
 */
package app.validation2

import input.validation.EmptyOrNullValidator

class ValidatorHolder(
    val emptyOrNullStringValidation: EmptyOrNullValidator
)
