/*
 * Wraps an EmptyOrNullValidator as a private constructor property and has no body.
 */
package input.validation

class StringValidationHolder(
    private val emptyOrNullStringValidation: EmptyOrNullValidator
)
