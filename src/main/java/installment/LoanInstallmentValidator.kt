/*
 * Validates loan installment payment requests field by field and stops at the first failure,
 * returning that validator's result. If every check passes it returns a Success result with an
 * empty message. The plain request checks the source deposit and the amount; the satchel request
 * adds expiry date, title and description checks.
 */
package installment

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import input.validation.AmountValidator
import input.validation.DepositValidator
import input.validation.LengthValidator
import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPaySatchelInstallmentRequest
import validation.expiry.ExpiryDateValidator
import validation.expiry.SatchelTitleValidation
import mobile.banking.domain.common.zone.hasError

class LoanInstallmentValidator(
    private val depositNumberValidation: DepositValidator,
    private val amountValidation: AmountValidator,
    private val expireDateValidation: ExpiryDateValidator,
    private val textLengthValidation: LengthValidator,
    private val satchelTitleValidation: SatchelTitleValidation
) {
    fun validateDeposit(request: LoanPayInstallmentRequestDomainEntity): ZonePolicyResult {
        val validateSrcNumber = depositNumberValidation.validateDeposit(
            request.depositNumber, DestinationType.SourceDeposit
        )
        if (validateSrcNumber.hasError())
            return validateSrcNumber
        // A null amount reaches the validator as null, not as the text "null"; a non-null amount
        // is validated as its toString() text.
        val validateTxtAmount = amountValidation.validateAmount(request.amount?.toString())
        if (validateTxtAmount.hasError())
            return validateTxtAmount
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    /**
     * Runs the same deposit and amount checks as validateDeposit first, so for a request that
     * fails both, the deposit error is returned and no later check runs.
     */
    suspend fun validateDepositSuspend(request: LoanPaySatchelInstallmentRequest): ZonePolicyResult {
        val validateSrcNumber = depositNumberValidation.validateDeposit(
            request.depositNumber, DestinationType.SourceDeposit
        )
        if (validateSrcNumber.hasError()) return validateSrcNumber
        val validateTxtAmount = amountValidation.validateAmount(request.amount?.toString())
        if (validateTxtAmount.hasError()) return validateTxtAmount
        val validateSatchelExpireDate = expireDateValidation.validate(request.satchelExpiredDate)
        if (validateSatchelExpireDate.hasError()) return validateSatchelExpireDate
        val validateSatchelTitle = satchelTitleValidation.validate(request.satchelTitle)
        if (validateSatchelTitle.hasError()) return validateSatchelTitle
        // The fixed label passed here goes to the length validator together with the description.
        val validateSatchelDescription = textLengthValidation.validateLength(
            request.satchelDescription, "توضیحات کارتابل"
        )
        if (validateSatchelDescription.hasError()) return validateSatchelDescription
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
