package app.card.zaltano

import app.card.repository2.CardRepository
import mobile.banking.data.card.zaltano.model.ZaltanoEditSourceCardRequestDomainEntity

/**
 * Edits the source card via editSourceCard; headers are rebuilt per call, never cached here.
 */
internal suspend fun CardRefreshRepository.EditSourceCardAction(
    request: ZaltanoEditSourceCardRequestDomainEntity
): Any? {
    val dataSource = getApiDataSource() as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).editSourceCard(
        buildHeaders(),
        request
    )
}
