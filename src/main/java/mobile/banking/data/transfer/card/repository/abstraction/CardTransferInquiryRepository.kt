package mobile.banking.data.transfer.card.repository.abstraction

import mobile.banking.data.common.api.Result
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity as CardToIbanInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity

/**
 * Interface for transfer card inquiry data retrieval operations.
 *
 */
interface CardTransferInquiryRepository {

    /**
     * Retrieves card to card inquiry response data from the data source.
     *
     * @param headers The Header for making the request.
     * @param request The request data for card to card transfer.
     * @return The response data.
     */
    suspend fun cardToCardTransferInquiry(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): Result<CardToCardInquiryResponseDomainEntity>

    /**
     * Retrieves card to deposit inquiry response data from the data source.
     *
     * @param headers The Header for making the request.
     * @param request The request data for card to deposit transfer.
     * @return The response data.
     */
    suspend fun cardToTaldeTroInquiry(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity,
    ): Result<CardToDepositInquiryResponseDomainEntity>

    /**
     * Retrieves card to Iban inquiry response data from the data source.
     *
     * @param headers The Header for making the request.
     * @param request The request data for card to Iban transfer.
     * @return The response data.
     */
    suspend fun mellaRelTransferInquiry(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity,
    ): Result<CardToIbanInquiryResponseDomainEntity>
}
