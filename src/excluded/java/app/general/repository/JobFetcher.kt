package app.general.repository

class JobFetcher(private val repository: GeneralRepository) {
    /**
     * Headers come from the same client instance that performs the call.
     */
    suspend operator fun invoke() = repository.generalCategoryMapper.toCategoryItems(
        repository.apiDataSource.client.let { it.service.fetchJobs(it.requestHeaders()) }
    )
}
