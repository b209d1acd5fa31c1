/*
 * Fetches marriage statuses from GeneralWebService with built headers and maps the reply to
 * category items; the cast throws for any other web service.
 */
package app.general.repository

import mobile.banking.data.general.api.abstraction.GeneralWebService

class MarriageStatusFetcher(private val repository: GeneralRepositoryContext) {
    suspend operator fun invoke() = repository.generalCategoryResponseMapper.toCategoryItems(
        repository.apiDataSource.service.let { (it.webService as GeneralWebService).fetchMarriageStatus(it.buildHeaders()) }
    )
}
