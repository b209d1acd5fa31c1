/*
 * Wraps the empty-or-null string validator in a single constructor-supplied field.
 */
package validation.rules

import input.validation.EmptyOrNullValidator

class EmptyOrNullValidators(
    val emptyOrNullStringValidation: EmptyOrNullValidator
)
