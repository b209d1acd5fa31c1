/*
 * Implements the card-to-card data source with three suspend calls, each delegating to one
 * CardToCardTransferApiService method. Inquiry and confirm share CardToCardRequestDomainEntity.
 * The hub confirm uses its own request and response entities, imported from Zaltano model names
 * under ShaparakHub aliases.
 */
package mobile.banking.domain.transfer.card.api.implementation.tocard

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferApiService
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.transfer.card.api.abstraction.tocard.CardToCardTransferApiDataSource

/**
 * The injected service is the only dependency and the only state. Each method hands headers and
 * request straight to it and returns its result without mapping.
 */
class CardToCardTransferApiDataSourceImpl @Inject constructor(
    private val cardToCardTransferApiService: CardToCardTransferApiService
) : CardToCardTransferApiDataSource {
    /**
     * Uses the same request type as cardToCardConfirm, so one built request can be sent to either
     * call.
     */
    override suspend fun cardToCardInquiry(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity
    ): CardToCardInquiryResponseDomainEntity {
        return cardToCardTransferApiService.cardToCardInquiryService(headers, request)
    }

    override suspend fun cardToCardConfirm(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity
    ): CardToCardConfirmResponseDomainEntity {
        return cardToCardTransferApiService.cardToCardConfirmService(headers, request)
    }

    /**
     * The parameter and return types are ZaltanoHub model entities under ShaparakHub aliases. A
     * plain CardToCardRequestDomainEntity cannot be passed here.
     */
    override suspend fun cardToCardByHubConfirm(
        headers: Map<String, String>,
        request: CardToCardByShaparakHubRequestDomainEntity
    ): CardToCardByShaparakHubConfirmResponseDomainEntity {
        // The service method is named cardToCardByZaltanoHubConfirmService even though the
        // overriding method is cardToCardByHubConfirm.
        return cardToCardTransferApiService.cardToCardByZaltanoHubConfirmService(headers, request)
    }
}
