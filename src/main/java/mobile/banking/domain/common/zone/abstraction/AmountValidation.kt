package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Checks a transfer amount. Written from its callers (the first commit does not hold it).
 */
interface AmountValidation {
    fun validate(amount: Long?): ZonePolicyResult
}
