/*
 * Implements the card-to-IBAN data source over MellaRelTransferApiService. Inquiry and confirm
 * take the same request entity and differ only in which service method they call and which
 * response they return. The MellaRel model types are imported under CardToIban aliases.
 */
package mobile.banking.domain.transfer.card.api.implementation.tosheba

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferApiService
import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity as CardToIbanConfirmResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelInquiryResponseDomainEntity as CardToIbanInquiryResponseDomainEntity
import mobile.core.model.transfer.card.tosheba.MellaRelRequestDomainEntity as CardToIbanRequestDomainEntity
import mobile.banking.domain.transfer.card.api.abstraction.tosheba.MellaRelTransferApiDataSource

/**
 * Pass-through implementation: each method delegates to MellaRelTransferApiService without
 * changing headers or request.
 */
class MellaRelTransferApiDataSourceImpl @Inject constructor(
    private val mellaRelTransferApiService: MellaRelTransferApiService
) : MellaRelTransferApiDataSource {
    /**
     * No exception handling or context switch surrounds the call. Errors from the service surface
     * to the caller, and the call runs in the caller's coroutine context.
     */
    override suspend fun transferMellaRelInquiry(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanInquiryResponseDomainEntity {
        return mellaRelTransferApiService.transferMellaRelInquiryService(headers, request)
    }

    /**
     * Confirm maps to transferMellaRelConfirmService and returns the MellaRel confirm response
     * under its CardToIban alias, unchanged.
     */
    override suspend fun transferMellaRelConfirm(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanConfirmResponseDomainEntity {
        return mellaRelTransferApiService.transferMellaRelConfirmService(headers, request)
    }
}
