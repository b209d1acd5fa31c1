/*
 * Implements the card-to-deposit data source over CardToTaldeTroApiService. Inquiry and the second
 * call share one request type, and each forwards headers and request to its matching service
 * method. The second call's response type is imported under the alias
 * CardToDepositConfirmResponseDomainEntity.
 */
package mobile.banking.domain.transfer.card.api.implementation.todeposit

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToTaldeTroApiService
import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity as CardToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.card.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.domain.transfer.card.api.abstraction.todeposit.CardToTaldeTroApiDataSource

/**
 * Pass-through implementation: each method delegates to CardToTaldeTroApiService with no
 * transformation or error handling.
 */
class CardToTaldeTroApiDataSourceImpl @Inject constructor(
    private val cardToTaldeTroApiService: CardToTaldeTroApiService
) : CardToTaldeTroApiDataSource {
    /**
     * The service exceptions are not caught, so the caller handles any failure from the inquiry
     * request.
     */
    override suspend fun transferCardToDepositInquiry(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): CardToDepositInquiryResponseDomainEntity {
        return cardToTaldeTroApiService.transferCardToDepositInquiryService(headers, request)
    }

    /**
     * The return type is CardToDraroNorResponseDomainEntity through its alias. The request is the
     * same entity type the inquiry takes.
     */
    override suspend fun transferCardToDraroNor(
        headers: Map<String, String>,
        request: CardToDepositRequestDomainEntity
    ): CardToDepositConfirmResponseDomainEntity {
        // Service method names mirror the data source method names with a Service suffix.
        return cardToTaldeTroApiService.transferCardToDraroNorService(headers, request)
    }
}
