/*
 * Validates a mobile number by accepting exactly four shapes of prefix and length, all digits
 * apart from a leading plus, and returns an Error for empty or any other input.
 */
package input.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class MobileNumberValidator {

    fun validateMobileNumber(value: Any?): ZonePolicyResult {

        // A non-null argument that is not a String makes this cast throw ClassCastException.
        val input = value as String?

        if (input.isNullOrEmpty()) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                "شماره موبایل را وارد کنید."
            )
        }

        // accepted forms: 09..., 989..., +989..., 00989...
        when {

            // An empty branch means the shape is accepted and control goes on to the Success
            // result.
            input.length == 11 && input.startsWith("09")
                    && isDigitsOnly(input) -> {

            }

            input.length == 12 && input.startsWith("989")
                    && isDigitsOnly(input) -> {

            }

            // Example: "+989121234567" is 13 characters long, and the plus is dropped before the
            // digit check.
            input.length == 13 && input.startsWith("+989")
                    && isDigitsOnly(input.substring(1)) -> {
            }

            input.length == 14 && input.startsWith("00989")
                    && isDigitsOnly(input) -> {

            }

            else -> {
                return ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "شماره موبایل به درستی وارد نشده است"
                )
            }
        }

        return ZonePolicyResult(
            ZonePolicyResultType.Success,
            "بررسی شماره موبایل به درستی انجام شد"
        )
    }

    companion object {
        private fun isDigitsOnly(value: String?): Boolean {
            if (value.isNullOrEmpty()) return false
            // Only ASCII digits count, so digits from other scripts fail.
            return value.all { it in '0'..'9' }
        }
    }
}
