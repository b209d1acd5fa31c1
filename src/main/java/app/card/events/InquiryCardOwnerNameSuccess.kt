/*
 * Carries a successful owner-name inquiry response as a card result event.
 */
package app.card.events

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity

data class InquiryCardOwnerNameSuccess(
    val inquiryName: InquiryCardOwnerNameResponseDomainEntity
) : CardResultEvent()
