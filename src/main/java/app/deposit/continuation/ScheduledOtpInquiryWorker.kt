/*
 * Calls the scheduled OTP inquiry on the service of the host's API data source, with headers from
 * host.buildHeaders, and returns the untyped ApiResult. The cast throws ClassCastException for any
 * other source type.
 */
package app.deposit.continuation

import apiresult.ApiResult
import mobile.core.model.transfer.deposit.todeposit.ScheduledOTPTransferRequestDomainEntity
import scheduledapi.ScheduledOtpTransferApiDataSource
import app.deposit6.DepositRemoteSource

suspend fun scheduledOtpInquiryWorker(
    host: DepositRemoteSource,
    entity: ScheduledOTPTransferRequestDomainEntity,
): ApiResult<*> {
    val apiSource = host.apiDataSource as ScheduledOtpTransferApiDataSource
    return apiSource.service.scheduledOtpInquiry(host.buildHeaders(), entity)
}
