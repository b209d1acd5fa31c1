package mobile.banking.data.transfer.card.api.abstraction.common

import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity

/**
 * This is Kotlin interface that defines methods for interacting with Alvenor OTP web services.
 *
 * Here's what it does:
 *
 * 1. `alvenorOtpV1Service` calls the V1 version of Alvenor OTP service and returns a `HarimOtpV1ResponseDomainEntity` object with the service response.
 * 2. `alvenorOtpV2Service` calls the V2 version of Alvenor OTP service and returns a `HarimOtpV2ResponseDomainEntity` object with the service response.
 * 3. `zaltanoOtpService` calls the Zaltano OTP service and returns a `ShaparakOtpResponseDomainEntity` object with the service response.
 *
 * In summary, this interface provides methods for interacting with Alvenor and Zaltano OTP services.
 */
interface AlvenorOtpApiService {

    /**
     * Headers are passed as given; the request is the V1 domain shape, and the result is the
     * matching V1 response shape.
     */
    suspend fun alvenorOtpV1Service(
        headers: Map<String, String>,
        request: HarimOtpV1RequestDomainEntity
    ): HarimOtpV1ResponseDomainEntity

    /**
     * Same contract as V1, but with the V2 request and response shapes; callers choose the version
     * by which method they call.
     */
    suspend fun alvenorOtpV2Service(
        headers: Map<String, String>,
        request: HarimOtpV2RequestDomainEntity
    ): HarimOtpV2ResponseDomainEntity

    /**
     * Declared on this interface alongside the V1 and V2 calls, but it takes and returns the
     * Zaltano request and response shapes.
     */
    suspend fun zaltanoOtpService(
        headers: Map<String, String>,
        request: ShaparakOtpRequestDomainEntity
    ): ShaparakOtpResponseDomainEntity
}
