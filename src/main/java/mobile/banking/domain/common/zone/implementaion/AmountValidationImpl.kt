package mobile.banking.domain.common.zone.implementaion

import input.validation.AmountValidator
import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.AmountValidation
import presentation.simcard.ValidationUtils

/**
 * Applies the amount rules and texts of AmountValidator: missing, zero and negative amounts fail.
 */
class AmountValidationImpl @Inject constructor() : AmountValidation {

    private val amountValidator = AmountValidator()

    override fun validate(amount: Long?): ZonePolicyResult {
        val result = amountValidator.validateAmount(amount?.toString())
        return ZonePolicyResult(
            type = if (ValidationUtils.hasError(result)) ZonePolicyResultType.Error else ZonePolicyResultType.Success,
            message = result.message
        )
    }
}
