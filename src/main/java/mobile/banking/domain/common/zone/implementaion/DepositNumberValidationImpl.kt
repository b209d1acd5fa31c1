package mobile.banking.domain.common.zone.implementaion

import input.validation.DepositValidator
import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.DepositNumberValidation
import mobile.banking.domain.common.zone.enums.DepositType
import presentation.simcard.ValidationUtils

/**
 * Applies the deposit number rules and texts of DepositValidator (the bank's deposit number
 * pattern).
 */
class DepositNumberValidationImpl @Inject constructor() : DepositNumberValidation {

    private val depositValidator = DepositValidator()

    override fun validate(depositNumber: String?, depositType: DepositType): ZonePolicyResult {
        val result = depositValidator.validateDeposit(depositNumber, depositType)
        return ZonePolicyResult(
            type = if (ValidationUtils.hasError(result)) ZonePolicyResultType.Error else ZonePolicyResultType.Success,
            message = result.message
        )
    }
}
