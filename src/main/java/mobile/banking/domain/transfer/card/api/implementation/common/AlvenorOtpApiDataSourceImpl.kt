/*
 * Implements the OTP data source by handing each call to AlvenorOtpApiService. The two Alvenor OTP
 * versions and the Zaltano OTP call each have their own request and response entity pair. The
 * imports give those model types Harim and Shaparak alias names, which the method signatures use.
 */
package mobile.banking.domain.transfer.card.api.implementation.common

import javax.inject.Inject
import mobile.banking.data.transfer.card.api.abstraction.common.AlvenorOtpApiService
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity
import mobile.banking.domain.transfer.card.api.abstraction.common.HarimOtpApiDataSource

/**
 * Thin adapter: every method forwards headers and request unchanged to AlvenorOtpApiService and
 * returns its result as is.
 */
class AlvenorOtpApiDataSourceImpl @Inject constructor(
    private val alvenorOtpApiService: AlvenorOtpApiService
) : HarimOtpApiDataSource {
    /**
     * No try/catch and no withContext wrap the call. Any exception from the service reaches the
     * caller unchanged, and the call runs in the caller's coroutine context.
     */
    override suspend fun alvenorOtpV1(
        headers: Map<String, String>,
        request: HarimOtpV1RequestDomainEntity
    ): HarimOtpV1ResponseDomainEntity {
        return alvenorOtpApiService.alvenorOtpV1Service(headers, request)
    }

    /**
     * Version 2 has its own request and response entities. A caller chooses between the V1 and V2
     * service calls by which request entity it builds.
     */
    override suspend fun alvenorOtpV2(
        headers: Map<String, String>,
        request: HarimOtpV2RequestDomainEntity
    ): HarimOtpV2ResponseDomainEntity {
        return alvenorOtpApiService.alvenorOtpV2Service(headers, request)
    }

    /**
     * The Zaltano OTP call goes through the same service as the Alvenor calls.
     */
    override suspend fun zaltanoOtp(
        headers: Map<String, String>,
        request: ShaparakOtpRequestDomainEntity
    ): ShaparakOtpResponseDomainEntity {
        // The call goes to zaltanoOtpService, not one of the versioned Alvenor service methods.
        // The request and response are referred to by their Shaparak aliases.
        return alvenorOtpApiService.zaltanoOtpService(headers, request)
    }
}
