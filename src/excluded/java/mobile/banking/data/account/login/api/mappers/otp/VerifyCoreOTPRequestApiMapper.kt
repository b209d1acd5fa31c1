package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyCoreOTPRequestApiEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Builds the core OTP verification request; deviceId is filled from deviceModel.
 */
internal class VerifyCoreOTPRequestApiMapper :
    EntityMapper<VerifyCoreOTPRequestApiEntity, VerifyCoreOTPRequestDomainEntity> {

    /**
     * When location is null, both coordinates are sent as null, and isProduction is always true
     * whatever the domain entity holds.
     */
    override fun mapToEntity(
        domainEntity: VerifyCoreOTPRequestDomainEntity
    ): VerifyCoreOTPRequestApiEntity =
        VerifyCoreOTPRequestApiEntity(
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
        entity: VerifyCoreOTPRequestApiEntity
    ): VerifyCoreOTPRequestDomainEntity? =
        null
}
