package mobile.banking.domain.transfer.deposit.zone.implementation

import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.transfer.deposit.zone.abstraction.PaymentIdValidation
import presentation.simcard.ValidationUtils
import validation.expiry.IdentifierValidator

/**
 * Applies the payment id rules and texts of IdentifierValidator ($, # and spaces are refused, at
 * most 30 characters, empty passes); the tree holds no rule that depends on the destination.
 */
class PaymentIdValidationImpl @Inject constructor() : PaymentIdValidation {

    private val identifierValidator = IdentifierValidator()

    override fun validate(paymentId: String?, destination: String?): ZonePolicyResult {
        val result = identifierValidator.validate(paymentId)
        return ZonePolicyResult(
            type = if (ValidationUtils.hasError(result)) ZonePolicyResultType.Error else ZonePolicyResultType.Success,
            message = result.message
        )
    }
}
