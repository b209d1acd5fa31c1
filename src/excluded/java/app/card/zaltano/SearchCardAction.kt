package app.card.zaltano

import app.card.repository2.CardRepository

/**
 * Sends the source to the repository's enrollCard with freshly built headers; the result is
 * returned untyped as Any?.
 */
internal suspend fun CardRefreshRepository.SearchCardAction(
    source: String
): Any? {
    val dataSource = getApiDataSource() as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).enrollCard(
        buildHeaders(),
        source
    )
}
