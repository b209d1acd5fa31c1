package validation.rules

import app.validation.forms.FormValidation

/**
 * Holds the validator for non-empty ASCII strings, passed in as one unit.
 */
class AsciiStringValidators(
    val notEmptyAsciiStringValidation: FormValidation
)
