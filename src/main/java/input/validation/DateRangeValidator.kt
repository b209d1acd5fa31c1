/*
 * Validates a date range: each end must pass BirthDateValidator with argument 6, start before end,
 * and then PersianDateUtils.compareDates decides whether the start comes after the end.
 */
package input.validation

import app.network.errormapping.PersianDateUtils
import presentation.simcard.ValidationUtils.hasError as isError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class DateRangeValidator(
    private val dateValidation: BirthDateValidator
) {
    /**
     * This is public and mutable, and it is the message of both range errors below, whether the
     * dates compare as reversed or cannot be compared at all.
     */
    var message = "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است."

    /** validateDateRange under the name the satchel filter's apply action calls. */
    fun validate(startDate: String?, endDate: String?): ZonePolicyResult = validateDateRange(startDate, endDate)

    fun validateDateRange(startDate: String?, endDate: String?): ZonePolicyResult {

        // A failure on the start date is returned before the end date is looked at.
        with(dateValidation.validateBirthDate(startDate, 6)) {
            if (isError(this))
                return this
        }

        with(dateValidation.validateBirthDate(endDate, 6)) {
            if (isError(this))
                return this
        }

        try {
            // Only a result of exactly 1 is rejected, and any other return value falls through to
            // Success.
            if (PersianDateUtils.compareDates(startDate, endDate, "/") == 1) {
                return ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    message
                )
            }
        } catch (e: Exception) {
            e.message
            // dates that cannot be compared count as an invalid range
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                message
            )
        }

        return ZonePolicyResult(
            ZonePolicyResultType.Success,
            "اطلاعات وارد شده مربوط به بازه تاریخی معتبر است."
        )
    }

}
