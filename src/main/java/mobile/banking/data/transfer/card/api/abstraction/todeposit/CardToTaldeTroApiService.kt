package mobile.banking.data.transfer.card.api.abstraction.todeposit

import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

/**
 * This is Kotlin interface that defines two API service methods for transferring money from a card to a deposit.
 *
 * Here's what it does:
 *
 * 1. `transferCardToDepositInquiryService` takes in two parameters: `headers` (a map of strings) and `request` (a domain entity representing the request). This method inquires about the card-to-deposit transfer.
 * 2. `transferCardToDraroNorService` also takes in the same two parameters (`headers` and `request`). This method confirms the transfer from the card to the deposit.
 *
 * Both methods return their respective domain entities as responses (`CardToDepositInquiryResponseDomainEntity` for the inquiry method and `CardToDepositConfirmResponseDomainEntity` for the confirmation method).
 */
interface CardToTaldeTroApiService {

    /**
     * The inquiry and confirm calls take the same request type, so one request object can be built
     * once and reused for both steps.
     */
    suspend fun transferCardToDepositInquiryService(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity,
    ): CardToDepositInquiryResponseDomainEntity

    /**
     * Returns a confirm-specific response type, distinct from the inquiry response.
     */
    suspend fun transferCardToDraroNorService(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity,
    ): CardToDepositConfirmResponseDomainEntity
}
