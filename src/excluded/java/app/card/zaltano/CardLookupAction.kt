package app.card.zaltano

import app.card.repository2.CardRepository

/**
 * Despite its name, this calls reactivateCard with built headers and the source.
 */
internal suspend fun CardRefreshRepository.CardLookupAction(
    source: String
): Any? {
    val dataSource = getApiDataSource() as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).reactivateCard(
        buildHeaders(),
        source
    )
}
