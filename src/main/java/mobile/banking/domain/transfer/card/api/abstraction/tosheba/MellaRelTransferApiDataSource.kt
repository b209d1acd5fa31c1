/*
 * Declares the card-to-IBAN contract as two suspend calls, inquiry and confirm. Both take a header
 * map and one request entity. The imports refer to the MellaRel model types under CardToIban alias
 * names.
 */
package mobile.banking.domain.transfer.card.api.abstraction.tosheba

import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity as CardToIbanInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity

interface MellaRelTransferApiDataSource {
    suspend fun transferMellaRelInquiry(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanInquiryResponseDomainEntity

    /**
     * Confirm shares its request type with the inquiry call above. Only the response type differs:
     * MellaRelConfirmResponseDomainEntity, under its CardToIban alias.
     */
    suspend fun transferMellaRelConfirm(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanConfirmResponseDomainEntity
}
