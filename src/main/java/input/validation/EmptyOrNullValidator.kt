/*
 * Reports whether a text field was filled in, with keyWord inserted into both the error and the
 * success message.
 */
package input.validation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class EmptyOrNullValidator {

    fun validate(text: String?, keyWord: String): ZonePolicyResult {
        // The literal string "null" counts as empty, but whitespace does not.
        if (text.isNullOrEmpty() || text == "null") return ZonePolicyResult(
            ZonePolicyResultType.Error,
            "$keyWord را وارد کنید."
        )
        return ZonePolicyResult(
            ZonePolicyResultType.Success,
            "$keyWord وارد شده معتبر است."
        )
    }


}
