package mobile.banking.data.transfer.card.repository.abstraction

import mobile.banking.data.common.api.Result
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity as CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity

/**
 * Interface for transfer card confirm data retrieval operations.
 *
 */
interface CardTransferConfirmRepository {

    /**
     * Retrieves card to card confirm response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for card to card confirm.
     * @return The response data.
     */
    suspend fun cardToCardConfirmService(
        headers: Map<String, String>,
        request: CardToCardRequestDomainEntity,
    ): Result<CardToCardConfirmResponseDomainEntity>

    /**
     * Retrieves card to deposit confirm response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for card to deposit confirm.
     * @return The response data.
     */
    suspend fun transferCardToDraroNorService(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity,
    ): Result<CardToDepositConfirmResponseDomainEntity>

    /**
     * Retrieves card to iban confirm response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for card to iban confirm.
     * @return The response data.
     */
    suspend fun transferMellaRelConfirmService(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity,
    ): Result<CardToIbanConfirmResponseDomainEntity>

    /**
     * Retrieves card to card by hub confirm response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for card to card by hub confirm.
     * @return The response data.
     */
    suspend fun cardToCardByHubConfirmService(
        headers: Map<String, String>,
        request: CardToCardByShaparakHubRequestDomainEntity,
    ): Result<CardToCardByShaparakHubConfirmResponseDomainEntity>
}
