package app.transfer.cardflow

import app.pipeline.TransferZoneProvider
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.validation.PaymentValidators
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity

class ResolveSourceCardLambda(
    private val repository: TransferZoneProvider,
    private val entity: MellaRelRequestDomainEntity,
) {
    /**
     * Pin is checked first, then CVV2, then expiry date; the first check that has an error becomes
     * the result.
     */
    suspend fun invoke(): ZonePolicyResult {
        val validators = repository.zoneDataSource as PaymentValidators
        val sourceCard = entity.sourceCard
        // A missing card or value is validated as an empty string rather than skipped.
        val cvv2Result = validators.cvv2Validation.validate(sourceCard?.cvv2 ?: "")
        val pinResult = validators.secondPinValidation.validate(sourceCard?.secondPin ?: "")
        val dateResult = validators.dateValidation.validate(sourceCard?.expireDate)
        // If no check has an error, this P1 result with an empty message is returned.
        var result = ZonePolicyResult(ZonePolicyResultType.Success, "")
        result = when {
            ValidationUtils.hasError(pinResult) -> pinResult
            ValidationUtils.hasError(cvv2Result) -> cvv2Result
            else -> when {
                ValidationUtils.hasError(dateResult) -> dateResult
                else -> result
            }
        }
        return result
    }
}
