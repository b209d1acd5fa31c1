package app.belnotix

import input.validation.NationalIdValidator

/**
 * Holds a national ID validator for Belnotix identifiers.
 */
class BelnotixIdChecker(
    private val belnotixIdValidation: NationalIdValidator
)
