package mobile.banking.domain.transfer.deposit.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/** A deposit transfer's description: at most [maxLength] characters. */
interface DepositTransferDescriptionValidation {
    fun validate(description: String?, maxLength: Int): ZonePolicyResult
}
