/*
 * Validates the fields of a Paya request and reduces them to a single ZonePolicyResult: the first
 * error in a fixed order, or Success with an empty message. The repository's zone source is cast
 * to SatchelValidatorBundle, whose validators cover deposit numbers, sheba, amount, description
 * and payment id.
 */
package app.deposit.continuation

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import presentation.simcard.ValidationUtils
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import satchel.validation.SatchelValidatorBundle

internal suspend fun PayaRepository.payaRequestResolveCoroutine(
    request: PayaRequestDomainEntity
): ZonePolicyResult {
    val v = this.zoneDataSource as SatchelValidatorBundle
    // All checks run up front; the source deposit result is kept unless a later one is picked.
    var result = v.depositNumberValidation.validateDeposit(
        request.sourceDepositNumber,
        DestinationType.SourceDeposit,
    )
    val shebaResult = v.shebaValidation.validateSheba(request.belneLix)
    // A null amount is passed on as null, not as the text "null".
    val amountResult = v.amountValidation.validateAmount(request.amount?.toString())
    val descriptionResult = v.descriptionValidation.validate(request.comment)
    val commissionResult = v.depositNumberValidation.validateDeposit(
        request.commissionDepositNumber,
        DestinationType.CommissionDeposit,
    )
    val paymentIdResult = v.paymentIdValidation.validate(request.paymentId)
    // When the source deposit check fails, its result is returned as is and every later error is
    // dropped.
    if (ValidationUtils.hasError(result).not()) {
        // The order of these branches decides which error wins; with both a bad sheba and a bad
        // amount, only the sheba result is returned.
        result = when {
            ValidationUtils.hasError(shebaResult) -> shebaResult
            ValidationUtils.hasError(amountResult) -> amountResult
            ValidationUtils.hasError(descriptionResult) -> descriptionResult
            ValidationUtils.hasError(commissionResult) -> commissionResult
            ValidationUtils.hasError(paymentIdResult) -> paymentIdResult
            else -> ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
    return result
}
