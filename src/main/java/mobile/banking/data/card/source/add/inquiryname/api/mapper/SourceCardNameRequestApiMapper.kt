/*
 * Converts a domain card-name request into its Gson-serialized API form; only this outbound
 * direction produces a value.
 */
package mobile.banking.data.card.source.add.inquiryname.api.mapper

import mobile.banking.data.card.source.add.inquiryname.api.model.SourceCardNameRequestApiEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.util.EntityMapper

class SourceCardNameRequestApiMapper :
    EntityMapper<SourceCardNameRequestApiEntity, SourceCardNameRequestDomainEntity> {

    override fun mapToEntity(domainEntity: SourceCardNameRequestDomainEntity): SourceCardNameRequestApiEntity {
        // Arguments are positional, so mainCardNumber and helperCardNumber must stay in the API
        // entity's constructor order; null card numbers pass through unchanged.
        return SourceCardNameRequestApiEntity(
            domainEntity.mainCardNumber,
            domainEntity.helperCardNumber
        )
    }

    /**
     * Always returns null, so callers cannot rebuild a domain request from an API entity through
     * this mapper.
     */
    override fun mapFromEntity(entity: SourceCardNameRequestApiEntity): SourceCardNameRequestDomainEntity? {
        return null
    }

}
