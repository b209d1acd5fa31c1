package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.DateValidation
import mobile.banking.util.StringUtils

class DateValidationImpl @Inject constructor() : DateValidation {

    /**
     * Years 1300 to 1499 with two-digit month and day, as the form's date validator accepts them;
     * days up to 31 pass in every month.
     */
    private val datePattern = Regex("^(13[0-9]{2}|14[0-9]{2})/(0[1-9]|1[0-2])/(0[1-9]|[12][0-9]|3[01])$")

    /** A card's expiry as ExpireDateValidationImpl hands it (CardTransactionSourceCardRequestDomainEntity): month/year, the year of two or four digits. */
    private val expiryPattern = Regex("^(0?[1-9]|1[0-2])/([0-9]{2}|1[34][0-9]{2})$")

    override fun validate(input: String?): ZonePolicyResult {
        if (!StringUtils.isMeaningful(input))
            return ZonePolicyResult(type = ZonePolicyResultType.Error, message = "تاریخ را وارد کنید.")
        if (input != null && (datePattern.matches(input) || expiryPattern.matches(input)))
            return ZonePolicyResult(type = ZonePolicyResultType.Success, message = "تاریخ وارد شده معتبر است.")
        return ZonePolicyResult(type = ZonePolicyResultType.Error, message = "تاریخ وارد شده نامعتبر است.")
    }
}
