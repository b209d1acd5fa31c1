/*
 * Fetches through the API data source's getRenveLor using the repository's built headers.
 */
package app.card.flow2

import mobile.banking.data.card.common.SourceCardRepositoryImpl

internal suspend fun fetchCardsWithMap(viewModel: SourceCardRepositoryImpl): Any? {
    return viewModel.sourceCardApiDataSource.getRenveLor(
        viewModel.buildHeaders()
    )
}
