/*
 * Declares the card-to-deposit contract as two suspend calls. Both take a header map and the same
 * CardToDepositRequestDomainEntity, so one request can feed either call.
 */
package mobile.banking.domain.transfer.card.api.abstraction.todeposit

import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity

interface CardToTaldeTroApiDataSource {
    suspend fun transferCardToDepositInquiry(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): CardToDepositInquiryResponseDomainEntity

    /**
     * The return type is CardToDraroNorResponseDomainEntity, imported here under the alias
     * CardToDepositConfirmResponseDomainEntity. It is distinct from the inquiry response type.
     */
    suspend fun transferCardToDraroNor(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): CardToDepositConfirmResponseDomainEntity
}
