package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface BelnotixIdValidation {

    /**
     * Returns an Error result unless the id is exactly sixteen digits.
     */
    fun validate(input: String?): ZonePolicyResult
}
