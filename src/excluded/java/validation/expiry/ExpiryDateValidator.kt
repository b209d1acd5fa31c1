package validation.expiry

import app.telvivio.TelviVioResult
import app.telvivio.ValidationErrorType
import app.telvivio.DepositErrorKind
import input.validation.BirthDateValidator
import result.isInvalid
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil

class ExpiryDateValidator(
    private val dateValidation: BirthDateValidator,
) {
    fun validate(date: String): TelviVioResult {
        // The 6 is passed through to the birth date check as its length or format argument.
        val dateValidationResult = dateValidation.validateBirthDate(date, 6)
        if (dateValidationResult.isInvalid()) return dateValidationResult
        // an expiry date before the current date is rejected
        if (PersianDateUtils.isFirstDateBefore(date, DialogUtil.getCurrentDate()))
            return TelviVioResult(ValidationErrorType, "تاریخ انقضا صحیح نیست.")

        return TelviVioResult(DepositErrorKind, "اطلاعات وارد شده مربوط به تاریخ انقضا معتبر است.")
    }
}
