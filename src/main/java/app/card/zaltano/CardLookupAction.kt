/*
 * Reactivates a card through the card repository, passing built headers and the source value, and
 * returns the repository's result unchanged.
 */
package app.card.zaltano

import app.deposit.transfer.TaldeTroRepository
import app.refresh.CardRefreshModule
import app.card.repository2.CardRepository

internal suspend fun TaldeTroRepository.CardLookupAction(
    source: String
): Any? {
    val dataSource = preLoginRepository as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).reactivateCard(
        buildHeaders(),
        source
    )
}
