package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface MobileNumberValidation {
    fun validate(s: String?): ZonePolicyResult
}
