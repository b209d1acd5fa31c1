/*
 * Checks an amount string first with AmountValidator, then against optional min and max bounds,
 * and returns the first failing ZonePolicyResult or a Success with an empty message.
 */
package input.validation

import presentation.simcard.ValidationUtils.hasError as isError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class AmountRangeValidator(private val amountValidation: AmountValidator) {
    fun validateAmount(
        min: Long?,
        max: Long?,
        amount: String?,
        prefix: String?,
        minErrorMessage: String?,
        maxErrorMaximum: String?
    ): ZonePolicyResult {
        // If the amount does not parse as a Long, this is null, and neither bound check below
        // fires.
        val convertedMount = amount?.toLongOrNull()

        with(amountValidation.validateAmount(amount, prefix)) {
            if (isError(this))
                return this
        }

        // Example: min 1000 and amount "500" give 500 < 1000, so the result is an Error whose
        // message is minErrorMessage, or empty when that is null.
        if (min != null && convertedMount?.compareTo(min) == -1) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error, minErrorMessage.orEmpty()
            )
        }
        // Without maxErrorMaximum, the Error message is the Persian format string filled with max.
        if (max != null && convertedMount?.compareTo(max) == 1) {
            return ZonePolicyResult(
                ZonePolicyResultType.Error, maxErrorMaximum
                    ?: String.format("مقدار حداکثر %s است.", max)
            )
        }

        return ZonePolicyResult(
            ZonePolicyResultType.Success,
            ""
        )
    }
}
