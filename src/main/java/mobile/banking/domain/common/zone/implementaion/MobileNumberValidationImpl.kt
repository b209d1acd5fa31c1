/*
 * Checks a phone number string against four accepted prefix-and-length forms. It returns a success
 * or error result with a fixed message. Null or empty input gets its own separate error.
 */
package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.MobileNumberValidation

class MobileNumberValidationImpl @Inject constructor() : MobileNumberValidation {

    override fun validate(s: String?): ZonePolicyResult {

        // Once this check passes, s is smart-cast to non-null, so the lines below can use s.length
        // and s.startsWith directly.
        if (s.isNullOrEmpty())
            return ZonePolicyResult(
                type = ZonePolicyResultType.Error,
                message = EMPTY_MOBILE_NUMBER
            )

        // Each form pairs a prefix with an exact length, for example "09" with 11 characters or
        // "00989" with 14. The "+989" form drops the plus before the digit check because isNumber
        // would reject it.
        val doesMobileNumberDataFormatIsCorrect =
            (s.length == 11 && s.startsWith("09") && isNumber(s)) ||
                    (s.length == 12 && s.startsWith("989") && isNumber(s)) ||
                    (s.length == 13 && s.startsWith("+989") && isNumber(
                        s.substring(1)
                    )) ||
                    (s.length == 14 && s.startsWith("00989") && isNumber(s))

        return if (doesMobileNumberDataFormatIsCorrect) {
            ZonePolicyResult(
                type = ZonePolicyResultType.Success,
                message = CORRECT_MOBILE_NUMBER
            )
        } else {
            ZonePolicyResult(
                type = ZonePolicyResultType.Error,
                message = INCORRECT_MOBILE_NUMBER
            )
        }
    }

    /**
     * Accepts only a non-empty string in which every character has a code from 48 to 57, the ASCII
     * digits '0' to '9'. Digits from other scripts, spaces and signs all fail.
     */
    fun isNumber(engNumber: String?): Boolean {
        if (engNumber == null || engNumber.isEmpty()) return false
        for (c in engNumber.toCharArray()) {
            if (c.code <= 47 || c.code >= 58) return false
        }
        return true
    }

    companion object {
        const val EMPTY_MOBILE_NUMBER = "شماره موبایل را وارد کنید."
        const val CORRECT_MOBILE_NUMBER = "بررسی شماره موبایل به درستی انجام شد"
        const val INCORRECT_MOBILE_NUMBER = "شماره موبایل به درستی وارد نشده است"
    }
}
