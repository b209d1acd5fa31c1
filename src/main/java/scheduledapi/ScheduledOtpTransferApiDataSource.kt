package scheduledapi

import apiresult.ApiResult
import kotlinx.coroutines.Dispatchers
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.PayaTransferApiDataSource
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.ScheduledPayaOTPTransferResponseDomainEntity

/**
 * Written from its caller (app.deposit.continuation.scheduledOtpInquiryWorker): the scheduled transfer's OTP api data
 * source, whose [service] sends the OTP request.
 */
class ScheduledOtpTransferApiDataSource(val service: ScheduledOtpTransferService)

/** Sends the scheduled transfer's OTP request through the Paya api data source (DepositRemoteSource kind 1's call). */
class ScheduledOtpTransferService(private val apiDataSource: PayaTransferApiDataSource) {
    suspend fun scheduledOtpInquiry(
        headers: Map<String, String>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ApiResult<ScheduledPayaOTPTransferResponseDomainEntity> =
        safeApiCall(Dispatchers.IO) { apiDataSource.scheduledPayaOTPTransfer(headers, request) }
}
