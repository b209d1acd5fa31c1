package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation

class BelnotixIdValidationImpl @Inject constructor() : BelnotixIdValidation {

    /**
     * The same check as the form's national id validator: sixteen characters, all digits.
     */
    override fun validate(input: String?): ZonePolicyResult =
        if (input == null || input.length != 16 || !input.all { it.isDigit() })
            ZonePolicyResult(type = ZonePolicyResultType.Error, message = "شناسه صیاد چک باید 16 رقم باشد.")
        else ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
}
