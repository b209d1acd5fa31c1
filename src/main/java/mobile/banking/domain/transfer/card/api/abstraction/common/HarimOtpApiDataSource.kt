package mobile.banking.domain.transfer.card.api.abstraction.common

import mobile.core.model.transfer.card.common.AlvenorOtpV1RequestDomainEntity as HarimOtpV1RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV1ResponseDomainEntity as HarimOtpV1ResponseDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2RequestDomainEntity as HarimOtpV2RequestDomainEntity
import mobile.core.model.transfer.card.common.AlvenorOtpV2ResponseDomainEntity as HarimOtpV2ResponseDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpRequestDomainEntity as ShaparakOtpRequestDomainEntity
import mobile.core.model.transfer.card.common.ZaltanoOtpResponseDomainEntity as ShaparakOtpResponseDomainEntity

/**
 * The card OTP calls: Alvenor V1 and V2 and the Zaltano OTP.
 * Written from its implementation (the first commit does not hold it).
 */
interface HarimOtpApiDataSource {

    suspend fun alvenorOtpV1(
        headers: Map<String, String>,
        request: HarimOtpV1RequestDomainEntity
    ): HarimOtpV1ResponseDomainEntity

    suspend fun alvenorOtpV2(
        headers: Map<String, String>,
        request: HarimOtpV2RequestDomainEntity
    ): HarimOtpV2ResponseDomainEntity

    suspend fun zaltanoOtp(
        headers: Map<String, String>,
        request: ShaparakOtpRequestDomainEntity
    ): ShaparakOtpResponseDomainEntity
}
