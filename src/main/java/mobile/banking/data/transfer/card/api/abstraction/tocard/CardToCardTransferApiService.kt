package mobile.banking.data.transfer.card.api.abstraction.tocard

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity

/**
 * This is Kotlin interface called `CardToCardTransferApiService` that defines three methods for handling card-to-card transfers:
 *
 * 1. `cardToCardByZaltanoHubConfirmService`: This method is used to confirm a card-to-card transfer through Zaltano Hub.
 * 2. `cardToCardConfirmService`: This method is used to confirm a card-to-card transfer.
 * 3. `cardToCardInquiryService`: This method is used to inquire about the details of a card-to-card transfer.
 *
 * Each method takes in two parameters - `headers` (a map of strings) and `request` (a domain entity specific to each method). The return type is also a domain entity specific to each method.
 */
interface CardToCardTransferApiService {

    /**
     * Uses its own request type, unlike the two calls below, which share one request type.
     */
    suspend fun cardToCardByZaltanoHubConfirmService(
        headers: Map<String, String>,
        request: CardToCardByShaparakHubRequestDomainEntity,
    ): CardToCardByShaparakHubConfirmResponseDomainEntity

    /**
     * Takes the same request type as the inquiry call, so one request object can serve both steps.
     */
    suspend fun cardToCardConfirmService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardConfirmResponseDomainEntity

    /**
     * Shares its request type with the confirm call above; only the response type differs.
     */
    suspend fun cardToCardInquiryService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): CardToCardInquiryResponseDomainEntity
}
