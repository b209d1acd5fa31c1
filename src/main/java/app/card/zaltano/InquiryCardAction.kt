/*
 * Runs a card inquiry through the card repository with built headers and returns the raw result; a
 * wrong repository type fails at either cast with ClassCastException.
 */
package app.card.zaltano

import app.deposit.transfer.TaldeTroRepository
import app.refresh.CardRefreshModule
import app.card.repository2.CardRepository
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardRequestDomainEntity

internal suspend fun TaldeTroRepository.InquiryCardAction(
    request: ZaltanoInquiryCardRequestDomainEntity
): Any? {
    val dataSource = preLoginRepository as CardRefreshModule
    return (dataSource.cardRepository as CardRepository).inquireCard(
        buildHeaders(),
        request
    )
}
