package app.general.repository

import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity

class CityListFetcher(
    private val repository: GeneralRepository,
    private val entity: GeneralCategoryItemResponseDomainEntity
) {
    /**
     * Cities are requested for the given category entity's id, then converted through the shared
     * category mapper.
     */
    suspend operator fun invoke() = repository.generalCategoryMapper.toCategoryItems(
        repository.apiDataSource.client.let { it.service.fetchCities(it.requestHeaders(), entity.id) }
    )
}
