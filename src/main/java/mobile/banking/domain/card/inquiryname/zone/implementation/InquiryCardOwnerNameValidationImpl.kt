/*
 * Checks an owner-name inquiry request by running only its main card number through the shared
 * empty-or-null string check. Any outcome without an error becomes a fresh success result.
 */
package mobile.banking.domain.card.inquiryname.zone.implementation

import javax.inject.Inject

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.banking.domain.card.inquiryname.zone.abstraction.InquiryCardOwnerNameValidation
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.hasError

class InquiryCardOwnerNameValidationImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
) : InquiryCardOwnerNameValidation {
    override suspend fun getCardOwnerNamePolicy(requestDomainEntity: InquiryCardOwnerNameRequestDomainEntity): ZonePolicyResult {
        val mainCardNumberResult =
            emptyOrNullStringValidation.validate(requestDomainEntity.mainCardNumber, "")
        // When the check reports an error, that same result is returned unchanged, so the caller
        // gets the check's own type and message.
        return if (!mainCardNumberResult.hasError()) ZonePolicyResult(ZonePolicyResultType.Success, "")
        else mainCardNumberResult
    }
}
