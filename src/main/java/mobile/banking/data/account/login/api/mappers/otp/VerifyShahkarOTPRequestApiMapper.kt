package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.VerifyShahkarOTPRequestApiEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Builds the Shahkar OTP verification request; deviceModel is copied as is.
 */
internal class VerifyShahkarOTPRequestApiMapper :
    EntityMapper<VerifyShahkarOTPRequestApiEntity, VerifyShahkarOTPRequestDomainEntity> {

    /**
     * A null location leaves both coordinates null, and needOldToken is always sent as true.
     */
    override fun mapToEntity(
        domainEntity: VerifyShahkarOTPRequestDomainEntity
    ): VerifyShahkarOTPRequestApiEntity =
        VerifyShahkarOTPRequestApiEntity(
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
        entity: VerifyShahkarOTPRequestApiEntity
    ): VerifyShahkarOTPRequestDomainEntity? =
        null
}
