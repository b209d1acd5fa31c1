/*
 * Fetches the cities for the given entity's id from GeneralWebService with built headers, then
 * maps the reply into category items.
 */
package app.general.repository

import mobile.banking.data.general.api.abstraction.GeneralWebService

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

class CityListFetcher(
    private val repository: GeneralRepositoryContext,
    private val entity: GeneralCategoryItemResponseDomainEntity
) {
    /**
     * The cast throws ClassCastException unless service.webService is a GeneralWebService.
     */
    suspend operator fun invoke() = repository.generalCategoryResponseMapper.toCategoryItems(
        repository.apiDataSource.service.let { (it.webService as GeneralWebService).fetchCities(it.buildHeaders(), entity.id) }
    )
}
