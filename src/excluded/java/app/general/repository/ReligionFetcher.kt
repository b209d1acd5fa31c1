package app.general.repository

class ReligionFetcher(private val repository: GeneralRepository) {
    /**
     * Headers are taken from the same client that performs the request.
     */
    suspend operator fun invoke() = repository.generalCategoryMapper.toCategoryItems(
        repository.apiDataSource.client.let { it.service.fetchReligions(it.requestHeaders()) }
    )
}
