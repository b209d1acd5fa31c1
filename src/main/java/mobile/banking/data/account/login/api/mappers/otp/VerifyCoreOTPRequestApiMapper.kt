package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyCoreOTPRequestApiEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Builds the core OTP verification request; deviceModel is copied as is.
 */
internal class VerifyCoreOTPRequestApiMapper :
    EntityMapper<VerifyCoreOTPRequestApiEntity, VerifyCoreOTPRequestDomainEntity> {

    /**
     * When location is null, both coordinates are sent as null, and needOldToken is always true
     * whatever the domain entity holds.
     */
    override fun mapToEntity(
        domainEntity: VerifyCoreOTPRequestDomainEntity
    ): VerifyCoreOTPRequestApiEntity =
        VerifyCoreOTPRequestApiEntity(
            otp = domainEntity.otp,
            deviceModel = domainEntity.deviceModel,
            longitude = domainEntity.location?.longitude,
            latitude = domainEntity.location?.latitude,
            needOldToken = true
        )

    /**
     * Always returns null; requests are only mapped toward the API.
     */
    override fun mapFromEntity(
        entity: VerifyCoreOTPRequestApiEntity
    ): VerifyCoreOTPRequestDomainEntity? =
        null
}
