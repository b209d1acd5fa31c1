package app.transfer.cardflow

import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity

class ResolveCardToCardZoneLambda(
    private val repository: CardTransferViewModel,
    private val entity: CardToCardByZaltanoHubRequestDomainEntity,
) {
    /**
     * CVV2 is checked before the expiry date, and the first check that has an error is returned.
     */
    suspend fun invoke(): ZonePolicyResult {
        val validators = repository.cardToCardTransferZoneDataSource
        // A missing CVV2 is validated as an empty string.
        val cvv2Result = validators.cvv2Validation.validate(entity.cvv2 ?: "")
        val dateResult = validators.dateValidation.validate(entity.expireDate)
        // Returned when neither check has an error.
        var result = ZonePolicyResult(ZonePolicyResultType.Success, "")
        result = when {
            ValidationUtils.hasError(cvv2Result) -> cvv2Result
            else -> when {
                ValidationUtils.hasError(dateResult) -> dateResult
                else -> result
            }
        }
        return result
    }
}
