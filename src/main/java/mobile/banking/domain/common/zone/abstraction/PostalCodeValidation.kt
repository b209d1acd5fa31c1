package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface PostalCodeValidation {

    /**
     * Returns an Error result for an empty postal code (named by [placeHolder]) or one without
     * exactly ten digits ([lengthErrorMessage]).
     */
    fun validate(input: String?, placeHolder: String, lengthErrorMessage: String): ZonePolicyResult
}
