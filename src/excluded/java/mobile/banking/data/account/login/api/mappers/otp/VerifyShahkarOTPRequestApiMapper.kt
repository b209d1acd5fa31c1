package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyShahkarOTPRequestApiEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Builds the Shahkar OTP verification request; deviceId is filled from deviceModel.
 */
internal class VerifyShahkarOTPRequestApiMapper :
    EntityMapper<VerifyShahkarOTPRequestApiEntity, VerifyShahkarOTPRequestDomainEntity> {

    /**
     * A null location leaves both coordinates null, and isProduction is always sent as true.
     */
    override fun mapToEntity(
        domainEntity: VerifyShahkarOTPRequestDomainEntity
    ): VerifyShahkarOTPRequestApiEntity =
        VerifyShahkarOTPRequestApiEntity(
            otp = domainEntity.otp,
            deviceId = domainEntity.deviceModel,
            deviceLongitude = domainEntity.location?.longitude,
            deviceLatitude = domainEntity.location?.latitude,
            isProduction = true
        )

    /**
     * Always returns null; requests are only mapped toward the API.
     */
    override fun mapFromEntity(
        entity: VerifyShahkarOTPRequestApiEntity
    ): VerifyShahkarOTPRequestDomainEntity? =
        null
}
