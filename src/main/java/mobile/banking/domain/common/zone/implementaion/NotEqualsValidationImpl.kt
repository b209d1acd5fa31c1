package mobile.banking.domain.common.zone.implementaion

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.NotEqualsValidation

class NotEqualsValidationImpl @Inject constructor() : NotEqualsValidation {

    override fun validate(first: String?, second: String?, errorMessage: String): ZonePolicyResult =
        if (first == second) ZonePolicyResult(type = ZonePolicyResultType.Error, message = errorMessage)
        else ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
}
