/*
 * Fetches one-time passwords for card transfers from three service methods, all on one injected
 * AlvenorOtpApiService. Each method puts its service call in a block passed to
 * safeApiDataSourceCall together with the injected IO dispatcher, and returns the Result that
 * function gives back rather than the raw response. Headers and request reach the service
 * unchanged and in the order received. The methods share no state and can be called in any order.
 */
package mobile.banking.data.transfer.card.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpApiService
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity
import mobile.banking.data.transfer.card.repository.abstraction.OTPRepository
import mobile.banking.data.util.safeApiDataSourceCall

class OTPRepositoryImpl @Inject constructor(
    private val alvenorOtpApiService: AlvenorOtpApiService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : OTPRepository {

    /**
     * The lambda's return value becomes the response type carried in the returned Result.
     */
    override suspend fun getAlvenor1OTP(
        headers: Map<String, String>,
        request: HarimOtpV1RequestDomainEntity
    ): Result<HarimOtpV1ResponseDomainEntity> = safeApiDataSourceCall(ioDispatcher) {
        // This call is the body of the block, so it runs only when safeApiDataSourceCall invokes
        // that block.
        alvenorOtpApiService.alvenorOtpV1Service(headers, request)
    }

    /**
     * Same wrapping as getAlvenor1OTP, with the V2 request and response types.
     */
    override suspend fun getAlvenor2OTP(
        headers: Map<String, String>,
        request: HarimOtpV2RequestDomainEntity
    ): Result<HarimOtpV2ResponseDomainEntity> = safeApiDataSourceCall(ioDispatcher) {
        alvenorOtpApiService.alvenorOtpV2Service(headers, request)
    }

    /**
     * Zaltano OTP goes through the same AlvenorOtpApiService instance as the Alvenor calls.
     */
    override suspend fun getZaltanoOTP(
        headers: Map<String, String>,
        request: ShaparakOtpRequestDomainEntity
    ): Result<ShaparakOtpResponseDomainEntity> = safeApiDataSourceCall(ioDispatcher) {
        alvenorOtpApiService.zaltanoOtpService(headers, request)
    }
}
