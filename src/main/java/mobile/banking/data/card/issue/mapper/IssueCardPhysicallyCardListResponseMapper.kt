/*
 * Reduces the physically issued card list response to card numbers only. mapToEntity returns null,
 * so only the api-to-domain direction works.
 */
package mobile.banking.data.card.issue.mapper

import app.card.IssueCardPhysicallyCardListResponseApiEntity
import mobile.banking.data.card.issue.model.IssueCardPhysicallyCardListResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class IssueCardPhysicallyCardListResponseMapper :
    EntityMapper<IssueCardPhysicallyCardListResponseApiEntity, IssueCardPhysicallyCardListResponseDomainEntity> {

    override fun mapFromEntity(entity: IssueCardPhysicallyCardListResponseApiEntity): IssueCardPhysicallyCardListResponseDomainEntity {
        return IssueCardPhysicallyCardListResponseDomainEntity(
            entity.resultData?.map { it?.cardNumber }
        )

    }

    override fun mapToEntity(domainEntity: IssueCardPhysicallyCardListResponseDomainEntity): IssueCardPhysicallyCardListResponseApiEntity? {
        return null
    }

}
