/*
 * Builds the API entity for a Shahkar OTP request from the domain model. mapFromEntity returns
 * null, so this mapper is used only for outgoing requests.
 */
package mobile.banking.data.account.login.api.mappers.otp

import auth.otp.entity.CallShahkarOTPRequestApiEntity
import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity
import mobile.banking.data.util.EntityMapper

internal class CallShahkarOTPRequestApiMapper :
    EntityMapper<CallShahkarOTPRequestApiEntity, CallShahkarOTPRequestDomainEntity> {

    /**
     * Copies publicKey and mobileNumber directly, without checking or reformatting either value.
     */
    override fun mapToEntity(
        domainEntity: CallShahkarOTPRequestDomainEntity
    ): CallShahkarOTPRequestApiEntity =
        CallShahkarOTPRequestApiEntity(
            publicKey = domainEntity.publicKey,
            mobileNumber = domainEntity.mobileNumber
        )

    override fun mapFromEntity(
        entity: CallShahkarOTPRequestApiEntity
    ): CallShahkarOTPRequestDomainEntity? =
        null
}
