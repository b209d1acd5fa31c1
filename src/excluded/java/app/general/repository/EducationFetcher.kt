package app.general.repository

class EducationFetcher(private val repository: GeneralRepository) {
    /**
     * Request headers come from the same client whose service is called.
     */
    suspend operator fun invoke() = repository.generalCategoryMapper.toCategoryItems(
        repository.apiDataSource.client.let { it.service.fetchEducations(it.requestHeaders()) }
    )
}
