/*
 * Checks an expiry date in two stages. First it applies the injected DateValidation, and then it
 * compares the date with today's Persian date through DateUtil calendars. A format error from the
 * first stage is returned as it stands, and only a date on or after today yields Success.
 */
package mobile.banking.domain.transfer.deposit.zone.implementation

import javax.inject.Inject

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.transfer.deposit.zone.abstraction.ExpireDateValidation
import mobile.banking.util.DateUtil

class ExpireDateValidationImpl @Inject constructor(
    private val dateValidation: DateValidation,
) : ExpireDateValidation {

    companion object {
        private const val INVALID_EXPIRE_DATE = "تاریخ انقضا صحیح نیست."
        private const val VALID_DATE_RANGE = "اطلاعات وارد شده مربوط به تاریخ انقضا معتبر است."
    }

    override fun validateExpireDate(expireDate: String?): ZonePolicyResult {
        val dateValidationResult = dateValidation.validate(expireDate)

        // Returning early keeps DateUtil.getCalendar from being called on input that
        // DateValidation rejected.
        if (dateValidationResult.hasError())
            return dateValidationResult
        else if (DateUtil.getCalendar(expireDate) >= DateUtil.getCalendar(DateUtil.getCurrentPersianDate()))
            // Reached when the calendar comparison is >=, so an expiry date equal to today's date
            // still counts as valid.
            return ZonePolicyResult(
                type = ZonePolicyResultType.Success,
                message = VALID_DATE_RANGE
            )
        else
            return ZonePolicyResult(
                type = ZonePolicyResultType.Error,
                message = INVALID_EXPIRE_DATE
            )
    }

    /** The card forms' expiry check (CardValidators, the source card's edit) names it so. */
    fun validate(expireDate: String?): ZonePolicyResult = validateExpireDate(expireDate)
}
