/*
 * Validates a card expiry date in two stages. First BirthDateValidator checks the format and
 * emptiness, then the date is compared with the current Persian date. Only a date that passes both
 * stages gets the success result.
 */
package validation.expiry

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import input.validation.BirthDateValidator
import presentation.simcard.ValidationUtils
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DateUtil

class ExpiryDateValidator(
    private val dateValidation: BirthDateValidator,
) {
    fun validate(date: String?): ZonePolicyResult {
        // 6 is the defaults mask: the generic empty-date and invalid-date texts.
        val dateValidationResult = dateValidation.validateBirthDate(date, 6)
        if (ValidationUtils.hasError(dateValidationResult)) return dateValidationResult
        // an expiry date before the current date is rejected
        if (PersianDateUtils.isFirstDateBefore(date, DateUtil.getCurrentPersianDate()))
            return ZonePolicyResult(ZonePolicyResultType.Error, "تاریخ انقضا صحیح نیست.")

        return ZonePolicyResult(ZonePolicyResultType.Success, "اطلاعات وارد شده مربوط به تاریخ انقضا معتبر است.")
    }
}
