package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType

/**
 * Checks a deposit number; [depositType] names the deposit in the message when it is missing.
 * Written from its callers (the first commit does not hold it).
 */
interface DepositNumberValidation {
    fun validate(depositNumber: String?, depositType: DepositType): ZonePolicyResult
}
