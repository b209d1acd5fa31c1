package mobile.banking.data.transfer.card.api.abstraction.tosheba

import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity as CardToIbanInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity

/**
 * This is Kotlin interface that defines two API service methods for transferring money from a card to an IBAN (International Bank Account Number).
 *
 * Here's what it does:
 *
 * 1. `transferMellaRelInquiryService`: This method takes in request headers and a request object for the transfer inquiry. It returns an inquiry response object.
 * 2. `transferMellaRelConfirmService`: This method takes in request headers and a request object for confirming the transfer. It returns a confirmation response object.
 */
interface MellaRelTransferApiService {

    /**
     * Inquiry and confirm share one request type; only the response types differ.
     */
    suspend fun transferMellaRelInquiryService(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity,
    ): CardToIbanInquiryResponseDomainEntity

    /**
     * Takes the same request type as the inquiry call above.
     */
    suspend fun transferMellaRelConfirmService(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity,
    ): CardToIbanConfirmResponseDomainEntity
}
