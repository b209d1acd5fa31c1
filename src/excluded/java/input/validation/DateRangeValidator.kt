package input.validation

import app.network.errormapping.PersianDateUtils
import presentation.simcard.ValidationUtils.hasError as isError
import app.telvivio.DepositErrorKind
import app.telvivio.ValidationErrorType
import app.telvivio.TelviVioResult

class DateRangeValidator(
    private val dateValidation: BirthDateValidator
) {
    /**
     * This is mutable, so a caller can replace the text used for both invalid-range results.
     */
    var message = "اطلاعات وارد شده مربوط به بازه تاریخی نامعتبر است."

    /**
     * Both dates must pass validateBirthDate with 6 before they are compared. The order of the
     * dates matters: a start after the end fails.
     */
    fun validateDateRange(startDate: String?, endDate: String?): TelviVioResult {

        with(dateValidation.validateBirthDate(startDate, 6)) {
            if (isError(this))
                return this
        }

        with(dateValidation.validateBirthDate(endDate, 6)) {
            if (isError(this))
                return this
        }

        try {
            // A result of 1 means startDate falls after endDate. Equal dates pass.
            if (PersianDateUtils.compareDates(startDate, endDate, "/") == 1) {
                return TelviVioResult(
                    ValidationErrorType,
                    message
                )
            }
        } catch (e: Exception) {
            // This line only reads the message and has no effect.
            e.message
            // dates that cannot be compared count as an invalid range
            return TelviVioResult(
                ValidationErrorType,
                message
            )
        }

        return TelviVioResult(
            DepositErrorKind,
            "اطلاعات وارد شده مربوط به بازه تاریخی معتبر است."
        )
    }

}
