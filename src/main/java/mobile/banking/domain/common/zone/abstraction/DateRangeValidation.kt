package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface DateRangeValidation {
    fun validate(input: Any): ZonePolicyResult

    fun validateDateRange(startDate: String, endDate: String): ZonePolicyResult
}
