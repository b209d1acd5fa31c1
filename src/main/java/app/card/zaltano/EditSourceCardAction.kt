/*
 * Sends the edit-source-card request to the card repository with built headers and returns its
 * result; both casts throw ClassCastException when the held objects have other types.
 */
package app.card.zaltano

import app.deposit.transfer.TaldeTroRepository
import app.refresh.CardRefreshModule
import app.card.repository2.CardRepository
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity

internal suspend fun TaldeTroRepository.EditSourceCardAction(
    request: ZaltanoEditSourceCardRequestDomainEntity
): Any? {
    val dataSource = preLoginRepository as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).editSourceCard(
        buildHeaders(),
        request
    )
}
