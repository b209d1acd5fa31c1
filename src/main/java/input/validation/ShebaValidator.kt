/*
 * Validates a sheba number with a mod-97 check: stripIrPrefix removes the prefix, the rest is
 * joined with "1827", and the result is rotated and parsed as a BigInteger.
 */
package input.validation

import mobile.banking.util.DepositUtil.stripIrPrefix
import app.actions.StringHelpers.joinStrings
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import java.math.BigInteger

class ShebaValidator {
    fun validateSheba(shebaNumber: Any?): ZonePolicyResult {

        val input = shebaNumber as String?

        if (input.isNullOrEmpty())
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                "شماره شبا مقصد انتخاب نشده است"
            )

        val stripIrPrefix = stripIrPrefix(input)
        val sheba = joinStrings("1827", stripIrPrefix)
        var isDataValid =
            false

        // mod-97 check: the first six digits are moved to the end
        try {
            // The number is valid only when the remainder is exactly 1. For "123456789", the
            // parsed text is "789" followed by "123456".
            isDataValid = BigInteger(
                (sheba.substring(6) + sheba.substring(
                    0,
                    6
                ))
            ).remainder(BigInteger("97")).toString() == "1"
        } catch (e: Exception) {
        }


        // Any exception, such as non-digit characters or a string shorter than six, leaves
        // isDataValid false and yields the Error.
        return if (isDataValid) ZonePolicyResult(
            ZonePolicyResultType.Success, "شماره شبا مقصد صحیح است."
        )
        else ZonePolicyResult(
            ZonePolicyResultType.Error, "شماره شبا مقصد معتبر نمی\u200cباشد."
        )
    }
}
