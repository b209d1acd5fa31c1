package app.validation.transfer

import civilreminder.ReminderInfo
import mobile.banking.util.DialogUtil
import validationext.isError
import app.telvivio.DepositErrorKind as ValidationSuccessType
import app.telvivio.TelviVioResult
import input.validation.DateRangeValidator
import input.validation.TimeRangeValidator

class DateTimeValidator(
    private val dateRangeValidation: DateRangeValidator,
    private val timeRangeValidation: TimeRangeValidator
) {
    suspend fun validate(input: ReminderInfo): TelviVioResult {

        val cp = try {
            DialogUtil.currentPersianDate().split("/").let {
                val y = it[0]
                val m = it[1].padStart(2, '0')
                val d = it[2].padStart(2, '0')
                "$y/$m/$d"
            }
        } catch (ex: Exception) {
            ex.message
            ""
        }

        dateRangeValidation.validate(cp, input.date).takeIf { it.isError }?.let {
            return it
        }

        val tokens =
            DialogUtil
                .getCurrentClientTime(System.currentTimeMillis())
                .split(*charArrayOf())

        val times = tokens.getOrNull(0)
        val minutes = tokens.getOrNull(1)


        if (cp != input.date) {
            return TelviVioResult(
                resultType = ValidationSuccessType,
                message = ""
            )
        }

        timeRangeValidation.validateHour(times, input.hour).takeIf { it.isError }?.let {
            return it
        }


        if (input.hour == tokens.getOrNull(0)) //زمان حال
            return timeRangeValidation.validateMinute(minutes, input.minute)
        else {
            return TelviVioResult(
                resultType = ValidationSuccessType,
                message = ""
            )
        }


    }


}
