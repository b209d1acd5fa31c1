/*
 * Declares the suspending calls for deposit-to-deposit transfers. An inquiry and a DraroNor call
 * share one request type, and a scheduled transfer has its own OTP call. Every call takes a header
 * map beside its request entity and returns a typed response entity.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.todeposit

import mobile.core.model.transfer.deposit.todeposit.DepositToDraroNorResponseDomainEntity as DepositToDepositConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledDepositResponseDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferResponseDomainEntity

interface DepositToTaldeTroApiDataSource {

    suspend fun transferDepositToDepositInquiry(
        headers: Map<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositInquiryResponseDomainEntity

    /**
     * Returns DepositToDraroNorResponseDomainEntity under the alias
     * DepositToDepositConfirmResponseDomainEntity set in the imports. Its request type is the same
     * one the inquiry takes.
     */
    suspend fun transferDepositToDraroNor(
        headers: Map<String, String>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositConfirmResponseDomainEntity

    suspend fun transferDepositToDepositScheduledService(
        headers: Map<String, String>,
        request: ScheduledDepositRequestDomainEntity
    ): ScheduledDepositResponseDomainEntity

    suspend fun transferDepositToDepositScheduledOTPService(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledOTPTransferResponseDomainEntity
}
