/*
 * Validates payer input for a payment and returns the first failing ZonePolicyResult, or a Success
 * result with an empty message when every check passes. The checks run in a fixed order through
 * injected validators: national id, source deposit checked as a payment deposit, the body text,
 * then each labelled payer field. validateByType first checks the customer code against a customer
 * kind derived from the transfer type and then delegates to validate.
 */
package payment.validation

import app.cheque.deposit.ChequeBankInfo
import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.banking.domain.common.enums.IdCodeType as CustomerType
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import input.validation.CustomerCodeValidator
import input.validation.DepositValidator
import input.validation.EmptyOrNullValidator
import input.validation.NationalIdValidator

class PayerValidator(
    private val belnotixIdValidation: NationalIdValidator,
    private val depositNumberValidation: DepositValidator,
    private val emptyOrNullStringValidation: EmptyOrNullValidator,
    private val idCodeValidation: CustomerCodeValidator
) {

    fun validate(
        belnotixId: String?,
        sourceDepositNumber: String?,
        body: String?,
        payerInfo: List<Pair<String?, String>>
    ): ZonePolicyResult {
        // Each check follows the same pattern: a null result, or one without an error, falls
        // through, while an erroneous result is returned at once, so later fields are never
        // checked.
        belnotixIdValidation.validateNationalId(belnotixId)
            ?.takeIf { ValidationUtils.hasError(it) }
            ?.let { return it }

        depositNumberValidation.validateDeposit(sourceDepositNumber, DestinationType.PaymentDeposit)
            ?.takeIf { ValidationUtils.hasError(it) }
            ?.let { return it }

        // The body is checked like the payer fields, with a fixed Persian label as the second
        // argument.
        emptyOrNullStringValidation.validate(body, "بابت")
            ?.takeIf { ValidationUtils.hasError(it) }
            ?.let { return it }

        // Each pair holds the value to check and its field label
        for (field in payerInfo) {
            // An empty payerInfo list skips this loop entirely; when several fields fail, only the
            // first in list order is reported.
            emptyOrNullStringValidation.validate(field.first, field.second)
                ?.takeIf { ValidationUtils.hasError(it) }
                ?.let { return it }
        }

        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    fun validateByType(
        typeOfTransfer: ChequeBankInfo?,
        customerCode: String?,
        belnotixId: String?,
        sourceDepositNumber: String?,
        body: String?,
        payerInfo: List<Pair<String?, String>>
    ): ZonePolicyResult {
        val type = when(typeOfTransfer){
            ChequeBankInfo.I -> CustomerType.Real
            ChequeBankInfo.C -> CustomerType.Legal

            else -> null
        }

        idCodeValidation.validateCustomerCode(type?.asDomainModel(), customerCode)
            ?.takeIf { ValidationUtils.hasError(it) }
            ?.let { return it }

        // Reached only when the customer code check found no error, so a customer code error hides
        // any error in the other fields.
        return validate(belnotixId, sourceDepositNumber, body, payerInfo)
    }
}
