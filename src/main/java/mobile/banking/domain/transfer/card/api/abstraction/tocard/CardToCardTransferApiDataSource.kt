package mobile.banking.domain.transfer.card.api.abstraction.tocard

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * Card-to-card transfers: inquiry and confirm on one request type, and the hub confirm.
 * Written from its implementation (the first commit does not hold it).
 */
interface CardToCardTransferApiDataSource {

    suspend fun cardToCardInquiry(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity
    ): CardToCardInquiryResponseDomainEntity

    suspend fun cardToCardConfirm(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity
    ): CardToCardConfirmResponseDomainEntity

    suspend fun cardToCardByHubConfirm(
        headers: Map<String, String>,
        request: CardToCardByShaparakHubRequestDomainEntity
    ): CardToCardByShaparakHubConfirmResponseDomainEntity
}
