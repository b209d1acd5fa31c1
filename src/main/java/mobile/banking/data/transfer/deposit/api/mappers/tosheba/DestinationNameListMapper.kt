/*
 * Converts whole lists of destination names between API and domain form in both directions. Each
 * element is delegated to DestinationNamesMapper, so per-name rules live there, not here.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.DestinationNames
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.util.EntityMapper

object DestinationNameListMapper :
    EntityMapper<ArrayList<DestinationNames>?, ArrayList<DestinationNamesDomainEntity>?> {
    /**
     * A null list yields an empty, non-null list. Otherwise elements are mapped one by one in
     * order, so an input of [a, b] becomes a two-element list with a's mapping first.
     */
    override fun mapFromEntity(entity: ArrayList<DestinationNames>?): ArrayList<DestinationNamesDomainEntity> {
        val domainModels: ArrayList<DestinationNamesDomainEntity> = arrayListOf()
        entity?.forEach { apiModel ->
            domainModels.add(DestinationNamesMapper.mapFromEntity(apiModel))
        }
        return domainModels
    }

    /**
     * Same loop in the domain-to-API direction, again returning an empty list for null input.
     */
    override fun mapToEntity(domainEntity: ArrayList<DestinationNamesDomainEntity>?): ArrayList<DestinationNames> {
        val domainModels: ArrayList<DestinationNames> = arrayListOf()
        domainEntity?.forEach { apiModel ->
            domainModels.add(DestinationNamesMapper.mapToEntity(apiModel))
        }
        return domainModels
    }
}
