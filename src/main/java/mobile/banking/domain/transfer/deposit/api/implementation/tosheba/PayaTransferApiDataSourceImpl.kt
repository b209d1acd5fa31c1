/*
 * Adapts the injected Paya API service to the domain data-source interface, covering inquiry,
 * confirm and two scheduled-transfer calls. Each of the four methods forwards headers and request
 * untouched and returns the service's response directly. There is no mapping, caching or error
 * handling, so failures reach the caller.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.tosheba

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferApiService
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaResponseDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PayaTransferApiDataSource

/**
 * Holds only the injected service reference, so an instance carries no per-transfer state between
 * calls.
 */
class PayaTransferApiDataSourceImpl @Inject constructor(private val service: PayaTransferApiService) : PayaTransferApiDataSource {
    /**
     * Inquiry and confirm share the PayaRequestDomainEntity type, so the request built for inquiry
     * can be passed unchanged to confirm.
     */
    override suspend fun transferPayaInquiry(
        headers: Map<String, String>,
        request: PayaRequestDomainEntity
    ): PayaInquiryResponseDomainEntity = service.transferPayaInquiryService(headers, request)
    override suspend fun transferPayaConfirm(
        headers: Map<String, String>,
        request: PayaRequestDomainEntity
    ): PayaConfirmResponseDomainEntity = service.transferPayaConfirmService(headers, request)
    /**
     * Takes a ScheduledOTPTransferRequestDomainEntity rather than a Paya-specific request, unlike
     * the other three methods.
     */
    override suspend fun scheduledPayaOTPTransfer(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledPayaOTPTransferResponseDomainEntity = service.scheduledPayaOTPTransfer(headers, request)
    override suspend fun scheduledPayaTransfer(
        headers: Map<String, String>,
        request: ScheduledPayaRequestDomainEntity
    ): ScheduledPayaResponseDomainEntity = service.scheduledPayaTransfer(headers, request)
}
