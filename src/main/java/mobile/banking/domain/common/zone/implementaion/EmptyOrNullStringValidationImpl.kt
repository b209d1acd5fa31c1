package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation

class EmptyOrNullStringValidationImpl @Inject constructor() : EmptyOrNullStringValidation {

    override fun validate(input: String?, placeHolder: String): ZonePolicyResult {
        // The literal text "null" counts as empty, as in the form validators beside it.
        if (input.isNullOrEmpty() || input == "null")
            return ZonePolicyResult(
                type = ZonePolicyResultType.Error,
                message = "$placeHolder را وارد کنید."
            )
        return ZonePolicyResult(
            type = ZonePolicyResultType.Success,
            message = "$placeHolder وارد شده معتبر است."
        )
    }
}
