/*
 * Converts a list of Paya advanced search results from API to domain form, delegating each element
 * to PayaAdvancedSearchResultMapper. mapToEntity always returns null.
 */
package mobile.banking.data.transfer.deposit.api.mappers.tosheba

import mobile.banking.data.transfer.deposit.api.model.tosheba.PayaAdvancedSearchResults
import mobile.banking.data.transfer.report.model.tosheba.PayaAdvancedSearchResultDomainEntity
import mobile.banking.data.util.EntityMapper

object PayaAdvancedSearchResultListMapper :
    EntityMapper<ArrayList<PayaAdvancedSearchResults>, ArrayList<PayaAdvancedSearchResultDomainEntity>> {
    override fun mapToEntity(domainModels: ArrayList<PayaAdvancedSearchResultDomainEntity>): ArrayList<PayaAdvancedSearchResults>? {
        return null
    }

    /**
     * Unlike the destination-name list mappers, this input list is non-nullable, so callers pass
     * an empty list rather than null. The output keeps the input's order and size.
     */
    override fun mapFromEntity(entities: ArrayList<PayaAdvancedSearchResults>): ArrayList<PayaAdvancedSearchResultDomainEntity> {
        val domainEntities: ArrayList<PayaAdvancedSearchResultDomainEntity> = arrayListOf()
        entities.forEach {
            domainEntities.add(PayaAdvancedSearchResultMapper.mapFromEntity(it))
        }
        return domainEntities
    }
}
