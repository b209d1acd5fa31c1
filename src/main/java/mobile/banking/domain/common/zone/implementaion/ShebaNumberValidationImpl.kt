package mobile.banking.domain.common.zone.implementaion

import input.validation.ShebaValidator
import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.ShebaNumberValidation
import presentation.simcard.ValidationUtils

/**
 * Applies the sheba rules and texts of ShebaValidator (empty check, then the mod-97 check).
 */
class ShebaNumberValidationImpl @Inject constructor() : ShebaNumberValidation {

    private val shebaValidator = ShebaValidator()

    override fun validate(shebaNumber: String?): ZonePolicyResult {
        val result = shebaValidator.validateSheba(shebaNumber)
        return ZonePolicyResult(
            type = if (ValidationUtils.hasError(result)) ZonePolicyResultType.Error else ZonePolicyResultType.Success,
            message = result.message
        )
    }
}
