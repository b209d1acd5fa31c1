/*
 * Turns a domain delivery request into the api entity sent to the server. Card number and postal
 * code are copied as they are, and the address goes through PersianUtil.replaceForbidenCharacters.
 * mapFromEntity returns null.
 */
package mobile.banking.data.card.issue.mapper

import app.card.IssueCardDeliveryRequestApiEntity
import app.card.serializers.IssueCardDeliveryRequestDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class IssueCardDeliveryRequestMapper :
    EntityMapper<IssueCardDeliveryRequestApiEntity, IssueCardDeliveryRequestDomainEntity> {
    override fun mapToEntity(domainEntity: IssueCardDeliveryRequestDomainEntity): IssueCardDeliveryRequestApiEntity {
        return IssueCardDeliveryRequestApiEntity(
            cardNumber = domainEntity.cardNumber,
            address = domainEntity.address?.let {
                PersianUtil.replaceForbidenCharacters(it)
            },
            postalCode = domainEntity.postalCode
        )
    }

    override fun mapFromEntity(entity: IssueCardDeliveryRequestApiEntity): IssueCardDeliveryRequestDomainEntity? {
        return null
    }
}
