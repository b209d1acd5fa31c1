/*
 * Enrolls a card with the given source through the card repository, using built headers, and
 * returns the repository's result unchanged.
 */
package app.card.zaltano

import app.deposit.transfer.TaldeTroRepository
import app.refresh.CardRefreshModule
import app.card.repository2.CardRepository

internal suspend fun TaldeTroRepository.SearchCardAction(
    source: String
): Any? {
    val dataSource = preLoginRepository as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).enrollCard(
        buildHeaders(),
        source
    )
}
