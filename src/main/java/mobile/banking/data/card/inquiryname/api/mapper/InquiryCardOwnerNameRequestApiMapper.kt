/*
 * Builds the network request for the owner-name lookup from its domain form, copying the main and
 * helper card numbers unchanged.
 */
package mobile.banking.data.card.inquiryname.api.mapper

import app.inquiry.cardowner.InquiryCardOwnerNameRequestApiEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.banking.data.util.EntityMapper

class InquiryCardOwnerNameRequestApiMapper : EntityMapper<InquiryCardOwnerNameRequestApiEntity, InquiryCardOwnerNameRequestDomainEntity> {

    /**
     * The lookup service uses only this direction. The card numbers are passed through without any
     * validation or reformatting.
     */
    override fun mapToEntity(domainEntity: InquiryCardOwnerNameRequestDomainEntity): InquiryCardOwnerNameRequestApiEntity {
        return InquiryCardOwnerNameRequestApiEntity(
            mainCardNumber = domainEntity.mainCardNumber,
            helperCardNumber = domainEntity.helperCardNumber
        )
    }

    override fun mapFromEntity(entity: InquiryCardOwnerNameRequestApiEntity): InquiryCardOwnerNameRequestDomainEntity? = null

}
