package app.card.edit

import conversion.AlertCacheStore
import presentation.simcard.ValidationUtils
import app.telvivio.DepositErrorKind
import app.telvivio.TelviVioResult
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity

class EditSourceCardAction(
    private val repository: AlertCacheStore,
    private val request: ZaltanoEditSourceCardRequestDomainEntity
) {

    /**
     * Returns the date result when valid. Otherwise it returns the name result if that is valid,
     * else a P1 error with an empty message.
     */
    suspend operator fun invoke(): TelviVioResult {
        val validators = repository.validators
        var dateValidationResult = validators.expireDateValidation.validate(request.expireDate)
        val nameValidationResult = validators.cardNameValidation.validate(request.cardName)

        // The date result wins whenever it is valid, even if the name is invalid.
        if (!ValidationUtils.hasError(dateValidationResult)) {
            dateValidationResult = if (ValidationUtils.hasError(nameValidationResult)) {
                nameValidationResult
            } else {
                TelviVioResult(DepositErrorKind, "")
            }
        }
        return dateValidationResult
    }
}
