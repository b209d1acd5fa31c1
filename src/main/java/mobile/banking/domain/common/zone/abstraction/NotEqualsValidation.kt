package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface NotEqualsValidation {

    /**
     * Returns an Error result carrying [errorMessage] when [first] equals [second].
     */
    fun validate(first: String?, second: String?, errorMessage: String): ZonePolicyResult
}
