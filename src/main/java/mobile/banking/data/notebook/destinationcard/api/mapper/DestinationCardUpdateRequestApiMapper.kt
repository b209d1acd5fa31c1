/*
 * Builds the update request for a destination card from its domain entity, keeping only the
 * identifier and a cleaned card name. Mapping from the request back to a domain entity returns
 * null.
 */
package mobile.banking.data.notebook.destinationcard.api.mapper

import destinationcard.DestinationCardUpdateRequestApiEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.util.PersianUtil

class DestinationCardUpdateRequestApiMapper :
    EntityMapper<DestinationCardUpdateRequestApiEntity, DestinationCardDomainEntity> {

    /**
     * The name goes through the same forbidden-character replacement used when list responses are
     * read, so sent and received names are cleaned alike.
     */
    override fun mapToEntity(domainEntity: DestinationCardDomainEntity): DestinationCardUpdateRequestApiEntity {
        return DestinationCardUpdateRequestApiEntity(
            mbsUniqueId = domainEntity.mbsId,
            cardName = PersianUtil.replaceForbidenCharacters(domainEntity.cardName)
        )
    }

    override fun mapFromEntity(entity: DestinationCardUpdateRequestApiEntity): DestinationCardDomainEntity? {
        return null
    }
}
