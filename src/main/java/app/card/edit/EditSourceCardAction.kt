package app.card.edit

import conversion.AlertCacheStore
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity

class EditSourceCardAction(
    private val repository: AlertCacheStore,
    private val request: ZaltanoEditSourceCardRequestDomainEntity
) {

    /**
     * Returns the date result when it has an error. Otherwise it returns the name result if that
     * has one, else a pass (ZonePolicyResultType.Success) with an empty message.
     */
    suspend operator fun invoke(): ZonePolicyResult {
        val validators = repository.validators
        var dateValidationResult = validators.expireDateValidation.validate(request.expireDate)
        val nameValidationResult = validators.cardNameValidation.validate(request.cardName)

        // A date error wins, even if the name has an error too.
        if (!ValidationUtils.hasError(dateValidationResult)) {
            dateValidationResult = if (ValidationUtils.hasError(nameValidationResult)) {
                nameValidationResult
            } else {
                ZonePolicyResult(ZonePolicyResultType.Success, "")
            }
        }
        return dateValidationResult
    }
}
