package app.card.zaltano

import app.card.repository2.CardRepository
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardRequestDomainEntity

/**
 * Inquires a card through the repository's inquireCard, passing freshly built headers with the
 * request.
 */
internal suspend fun CardRefreshRepository.InquiryCardAction(
    request: ZaltanoInquiryCardRequestDomainEntity
): Any? {
    val dataSource = getApiDataSource() as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).inquireCard(
        buildHeaders(),
        request
    )
}
