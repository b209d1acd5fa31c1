package mobile.banking.domain.transfer.card.api.abstraction.todeposit

import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

/**
 * Seam between the domain layer and the network API for card-to-deposit transfers; callers depend
 * on this rather than on the service directly.
 */
interface CardToTaldeTroApiDataSource {
    /**
     * Inquiry step, run before confirm, with the same request type.
     */
    suspend fun transferCardToDepositInquiry(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): CardToDepositInquiryResponseDomainEntity

    suspend fun transferCardToDraroNor(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): CardToDepositConfirmResponseDomainEntity
}
