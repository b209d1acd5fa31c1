/*
 * Converts lists of destination names in both directions, delegating each element to
 * DestinationNamesSatchelMapper instead of DestinationNamesMapper. Apart from that delegate, it
 * matches DestinationNameListMapper.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import app.payment.api.DestinationNames
import mobile.core.model.transfer.deposit.tosheba.DestinationNamesDomainEntity
import mobile.banking.data.util.EntityMapper

object DestinationNameListSatchelMapper :
    EntityMapper<ArrayList<DestinationNames>?, ArrayList<DestinationNamesDomainEntity>?> {
    /**
     * Null input gives an empty list, never null. Three API entries give three domain entries in
     * the same order.
     */
    override fun mapFromEntity(entity: ArrayList<DestinationNames>?): ArrayList<DestinationNamesDomainEntity> {
        val domainModels: ArrayList<DestinationNamesDomainEntity> = arrayListOf()
        entity?.forEach { apiModel ->
            domainModels.add(DestinationNamesSatchelMapper.mapFromEntity(apiModel))
        }
        return domainModels
    }

    /**
     * The domain-to-API direction works the same way and also returns an empty list for null
     * input.
     */
    override fun mapToEntity(domainEntity: ArrayList<DestinationNamesDomainEntity>?): ArrayList<DestinationNames> {
        val domainModels: ArrayList<DestinationNames> = arrayListOf()
        domainEntity?.forEach { apiModel ->
            domainModels.add(DestinationNamesSatchelMapper.mapToEntity(apiModel))
        }
        return domainModels
    }
}
