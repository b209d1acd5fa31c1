package mobile.banking.domain.common.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

interface DateRangeValidation {
    /** The message of a range whose start falls after its end. */
    var invalidTimeRange: String

    fun validate(input: Any): ZonePolicyResult

    fun validateDateRange(startDate: String, endDate: String): ZonePolicyResult
}
