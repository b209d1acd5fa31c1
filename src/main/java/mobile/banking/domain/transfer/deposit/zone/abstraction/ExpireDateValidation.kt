package mobile.banking.domain.transfer.deposit.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface ExpireDateValidation {
    fun validateExpireDate(expireDate: String?): ZonePolicyResult
}
