/*
 * Checks a reminder's date and time against the current Persian date and clock time, returning the
 * first error found. The date range check always runs. The hour and minute checks run only when
 * the reminder falls on today.
 */
package app.validation.transfer

import reminder.ReminderInfo
import mobile.banking.util.AppHelper
import mobile.banking.util.DateUtil
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.ZonePolicyResultType.Success as ValidationSuccessType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.DateRangeValidator
import input.validation.TimeRangeValidator

class DateTimeValidator(
    private val dateRangeValidation: DateRangeValidator,
    private val timeRangeValidation: TimeRangeValidator
) {
    suspend fun validate(input: ReminderInfo): ZonePolicyResult {

        // Normalizes today's Persian date to a zero-padded month and day, so 1402/3/5 becomes
        // 1402/03/05 and can be compared as text with input.date. If splitting fails, it falls
        // back to an empty string.
        val cp = try {
            DateUtil.getCurrentPersianDate().split("/").let {
                val y = it[0]
                val m = it[1].padStart(2, '0')
                val d = it[2].padStart(2, '0')
                "$y/$m/$d"
            }
        } catch (ex: Exception) {
            ex.message
            ""
        }

        dateRangeValidation.validateDateRange(cp, input.date).takeIf { it.hasError() }?.let {
            return it
        }

        val tokens =
            AppHelper
                .getCurrentTimeString()
                .split(':')

        val times = tokens.getOrNull(0)
        val minutes = tokens.getOrNull(1)


        // A reminder on any other day needs only the date check, so its time is ignored.
        if (cp != input.date) {
            return ZonePolicyResult(
                type = ValidationSuccessType,
                message = ""
            )
        }

        timeRangeValidation.validateHourRange(times, input.hour).takeIf { it.hasError() }?.let {
            return it
        }


        // Minutes matter only in the current hour. At 14:30 with input.hour 14, the minute 30 is
        // checked against input.minute. Any other hour that passed the hour check succeeds.
        if (input.hour == tokens.getOrNull(0)) //زمان حال
            return timeRangeValidation.validateMinuteRange(minutes, input.minute)
        else {
            return ZonePolicyResult(
                type = ValidationSuccessType,
                message = ""
            )
        }


    }


}
