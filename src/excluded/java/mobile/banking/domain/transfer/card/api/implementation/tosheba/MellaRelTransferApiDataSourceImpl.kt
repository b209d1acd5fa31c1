package mobile.banking.domain.transfer.card.api.implementation.tosheba

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.tosheba.MellaRelTransferApiService
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanInquiryResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity
import mobile.banking.domain.transfer.card.api.abstraction.tosheba.MellaRelTransferApiDataSource

/**
 * Pass-through implementation: each method delegates to MellaRelTransferApiService without
 * changing headers or request.
 */
class MellaRelTransferApiDataSourceImpl @Inject constructor(
    private val mellaRelTransferApiService: MellaRelTransferApiService
) : MellaRelTransferApiDataSource {
    override suspend fun transferMellaRelInquiry(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanInquiryResponseDomainEntity {
        // Any exception from the service call propagates out of this suspend function unchanged.
        return mellaRelTransferApiService.transferMellaRelInquiryService(headers, request)
    }

    override suspend fun transferMellaRelConfirm(
        headers: Map<String, String>,
        request: CardToIbanRequestDomainEntity
    ): CardToIbanConfirmResponseDomainEntity {
        return mellaRelTransferApiService.transferMellaRelConfirmService(headers, request)
    }
}
