package app.general.repository

class MarriageStatusFetcher(private val repository: GeneralRepository) {
    /**
     * Marriage statuses share the category mapper; headers come from the calling client.
     */
    suspend operator fun invoke() = repository.generalCategoryMapper.toCategoryItems(
        repository.apiDataSource.client.let { it.service.fetchMarriageStatus(it.requestHeaders()) }
    )
}
