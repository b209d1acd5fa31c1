package mobile.banking.data.transfer.card.repository.abstraction

import mobile.banking.data.common.api.Result
import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity

/**
 * Interface for transfer card otp data retrieval operations.
 *
 */
interface OTPRepository {

    /**
     * Retrieves zaltano otp response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for zaltano otp.
     * @return The response otp data.
     */
    suspend fun getZaltanoOTP(
        headers: Map<String, String>,
        request: ShaparakOtpRequestDomainEntity,
    ): Result<ShaparakOtpResponseDomainEntity>

    /**
     * Retrieves alvenor 1 otp response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for alvenor 1 otp.
     * @return The response otp data.
     */
    suspend fun getAlvenor1OTP(
        headers: Map<String, String>,
        request: HarimOtpV1RequestDomainEntity,
    ): Result<HarimOtpV1ResponseDomainEntity>

    /**
     * Retrieves alvenor 2 otp response data from the data source.
     *
     * @param headers The header for making the request.
     * @param request The request data for alvenor 2 otp.
     * @return The response otp data.
     */
    suspend fun getAlvenor2OTP(
        headers: Map<String, String>,
        request: HarimOtpV2RequestDomainEntity,
    ): Result<HarimOtpV2ResponseDomainEntity>
}
