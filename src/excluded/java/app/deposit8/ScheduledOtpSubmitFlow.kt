package app.deposit8

import app.deposit6.DepositRemoteSource
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity

class ScheduledOtpSubmitFlow(
    private val service: DepositRemoteSource,
    private val request: ScheduledOTPTransferRequestDomainEntity
) {

    suspend operator fun invoke() =
        (service.apiDataSource as DepositInquiryClient).api.submitScheduledOtp(service.requestParams(), request)
}
