/*
 * Implements the deposit-to-deposit data source as a thin layer over an injected
 * DepositToTaldeTroApiService. Each of the four methods forwards its headers and request unchanged
 * to one service call and returns that result directly. No mapping, checking or error handling
 * happens here, so exceptions from the service pass straight to the caller.
 */
package mobile.banking.domain.transfer.deposit.api.implementation.todeposit

import javax.inject.Inject

import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroApiService
import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity as DepositToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.todeposit.DepositToTaldeTroApiDataSource

class DepositToTaldeTroApiDataSourceImpl @Inject constructor(
    private val service: DepositToTaldeTroApiService
) : DepositToTaldeTroApiDataSource {


    /**
     * Forwards to transferDepositToDepositInquiryService; the interface method name drops the
     * Service suffix that the service method carries.
     */
    override suspend fun transferDepositToDepositInquiry(
        headers: Map<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositInquiryResponseDomainEntity {
        return service.transferDepositToDepositInquiryService(headers, request)
    }

    /**
     * Calls transferDepositToDraroNorService and returns its
     * DepositToDraroNorResponseDomainEntity, seen here under the confirm alias from the imports.
     */
    override suspend fun transferDepositToDraroNor(
        headers: Map<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositConfirmResponseDomainEntity {
        return service.transferDepositToDraroNorService(headers, request)
    }

    override suspend fun transferDepositToDepositScheduledService(
        headers: Map<String, String>,
        request: ScheduledDepositRequestDomainEntity
    ): ScheduledDepositResponseDomainEntity {
        return service.transferDepositToDepositScheduledService(headers, request)
    }

    /**
     * Calls the service method of the same name. Its request type is also the one the Paya
     * scheduled OTP call takes.
     */
    override suspend fun transferDepositToDepositScheduledOTPService(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledOTPTransferResponseDomainEntity {
        return service.transferDepositToDepositScheduledOTPService(headers, request)
    }
}
