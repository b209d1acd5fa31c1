/*
 * Validates a card delivery request field by field, checking card number, then address, then
 * postal code, and stops at the first result that hasError flags. Card number and address go
 * through the empty-or-null check with a field label. The postal code check also gets a length
 * error message. If no check fails, it returns a Success result with an empty message.
 */
package mobile.banking.domain.card.issue.zone.implementation

import javax.inject.Inject

import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import mobile.banking.domain.card.issue.zone.abstraction.IssueCardDeliveryRequestZone
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation
import mobile.banking.domain.common.zone.abstraction.PostalCodeValidation
import mobile.banking.domain.common.zone.hasError

class IssueCardDeliveryRequestZoneImpl @Inject constructor(
    private val emptyOrNullStringValidation: EmptyOrNullStringValidation,
    private val postalCodeValidation: PostalCodeValidation
) : IssueCardDeliveryRequestZone {
    override suspend fun validate(
        issueCardDeliveryRequestDomainEntity: IssueCardDeliveryRequestDomainEntity
    ): ZonePolicyResult {
        val cardNumber = emptyOrNullStringValidation.validate(
            issueCardDeliveryRequestDomainEntity.cardNumber,
            "کارت"
        )

        // The early return means later fields are never checked once one fails, so the caller sees
        // only the first error.
        if (cardNumber.hasError())
            return cardNumber

        val address = emptyOrNullStringValidation.validate(
            issueCardDeliveryRequestDomainEntity.address,
            "آدرس"
        )

        if (address.hasError())
            return address

        val postalCode = postalCodeValidation.validate(
            issueCardDeliveryRequestDomainEntity.postalCode,
            "کدپستی",
            "طول کدپستی نادرست است."
        )

        return if (postalCode.hasError())
            postalCode
        else
            ZonePolicyResult(ZonePolicyResultType.Success, "")
    }
}
