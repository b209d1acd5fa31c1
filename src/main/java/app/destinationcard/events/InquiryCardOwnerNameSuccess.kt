/*
 * Result that carries the response of a successful card-owner name inquiry.
 */
package app.destinationcard.events

import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity

data class InquiryCardOwnerNameSuccess(val inquiryName: InquiryCardOwnerNameResponseDomainEntity) :
    DestinationCardResult()
