package mobile.banking.data.transfer.card.repository.abstraction

import mobile.banking.data.common.api.Result
import mobile.core.model.transfer.card.tocard.CardToCardInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity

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
