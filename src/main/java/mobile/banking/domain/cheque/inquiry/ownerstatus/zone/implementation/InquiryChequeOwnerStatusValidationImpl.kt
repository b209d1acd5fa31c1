/*
 * Validates a cheque owner status request in three steps and returns the first failing
 * ZonePolicyResult unchanged. Once the Belnotix ID passes and a customer type is present, the ID
 * code validator's result is the final answer.
 */
package mobile.banking.domain.cheque.inquiry.ownerstatus.zone.implementation

import javax.inject.Inject

import app.cheque.ChequeOwnerStatusRequestDomainEntity
import mobile.banking.domain.cheque.inquiry.ownerstatus.zone.abstraction.InquiryChequeOwnerStatusValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.IdCodeValidation
import mobile.banking.domain.common.zone.abstraction.BelnotixIdValidation
import mobile.banking.domain.common.zone.hasError

class InquiryChequeOwnerStatusValidationImpl @Inject constructor(
    private val belnotixIdValidation: BelnotixIdValidation,
    private val idCodeValidation: IdCodeValidation,
) : InquiryChequeOwnerStatusValidation {

    /**
     * Checks run in order and stop at the first error: Belnotix ID, then customer type, then ID code.
     */
    override fun validate(input: ChequeOwnerStatusRequestDomainEntity): ZonePolicyResult {
        val shahabValidation = belnotixIdValidation.validate(input.belnotixId)
        // An error here skips both later checks, so the caller gets only one message.
        if (shahabValidation.hasError()) return shahabValidation

        // This check runs before the ID code step so that idCodeValidation receives a non-null
        // customerType.
        if (input.customerType == null) {
            return ZonePolicyResult(ZonePolicyResultType.Error, "نوع کد شناسایی دارنده چک را وارد کنید.")
        }

        return idCodeValidation.validate(input.customerType, input.idCode)
    }
}
