/*
 * Checks that two date strings form a valid range. Each end first goes through the injected date
 * validator, and the first error found is returned unchanged. Only when both ends pass is the
 * start compared with the end through DateUtil.isAfter.
 */
package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.DateRangeValidation
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.common.zone.hasError
import mobile.banking.util.DateUtil

class DateRangeValidationImpl @Inject constructor(
    private val dateValidation: DateValidation,
) : DateRangeValidation {
    /**
     * This is mutable so a caller can replace the message returned when the start falls after the
     * end. Its default is the constant below.
     */
    override var invalidTimeRange: String = INVALID_DATE_RANGE

    override fun validate(input: Any): ZonePolicyResult {
        TODO("Not yet implemented")
    }

    override fun validateDateRange(startDate: String, endDate: String): ZonePolicyResult {


        val isStartDateValid = dateValidation.validate(startDate)

        // The start is checked before the end, so a malformed start is reported even when the end
        // is malformed too.
        if (isStartDateValid.hasError()) return isStartDateValid

        val isEndDateValid = dateValidation.validate(endDate)

        if (isEndDateValid.hasError()) return isEndDateValid

        if (DateUtil.isAfter(startDate, endDate)) {
            return ZonePolicyResult(
                type = ZonePolicyResultType.Error,
                message = invalidTimeRange
            )
        }

        return ZonePolicyResult(
            type = ZonePolicyResultType.Success,
            message = VALID_DATE_RANGE
        )


    }

    companion object {
        private const val INVALID_DATE_RANGE = "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است."
        private const val VALID_DATE_RANGE = "اطلاعات وارد شده مربوط به بازه تاریخی معتبر است."
    }

}
