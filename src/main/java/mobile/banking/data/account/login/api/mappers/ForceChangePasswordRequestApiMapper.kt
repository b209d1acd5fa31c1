/*
 * Builds the API request for a forced password change from its domain entity, and only in that
 * direction. Credentials and the authorize key come from the injected SecureValueResolver. Device,
 * bundle and location fields are copied across unchanged.
 */
package mobile.banking.data.account.login.api.mappers

import javax.inject.Inject

import app.holder.SecureValueResolver

import app.forcechangepassword.ForceChangePasswordRequestApiEntity
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity
import mobile.banking.data.util.EntityMapper

class ForceChangePasswordRequestApiMapper @Inject constructor(
    val loginEncryptionApiMapper: SecureValueResolver
) :
    EntityMapper<ForceChangePasswordRequestApiEntity, ForceChangePasswordRequestDomainEntity> {
    /**
     * The username, current password and new password each pass through getLoginPublicKey. A
     * null login type or location gives null fields rather than a failure.
     */
    override fun mapToEntity(domainEntity: ForceChangePasswordRequestDomainEntity): ForceChangePasswordRequestApiEntity {
        // authorizeKey is looked up with the plain username as key, not with the value
        // getLoginPublicKey returns. loginType is sent as its name string.
        return ForceChangePasswordRequestApiEntity(
            encryptedUsername = loginEncryptionApiMapper.getLoginPublicKey(domainEntity.username),
            encryptedPassword = loginEncryptionApiMapper.getLoginPublicKey(domainEntity.password),
            encryptedNewPassword = loginEncryptionApiMapper.getLoginPublicKey(domainEntity.newPassword),
            isDeviceRoot = domainEntity.isDeviceRoot,
            deviceModel = domainEntity.deviceModel,
            loginType = domainEntity.loginType?.name,
            authorizeKey = loginEncryptionApiMapper.resolveStoredValue(
                key = domainEntity.username
            ),
            bundleId = domainEntity.bundleId,
            longitude = domainEntity.location?.longitude,
            latitude = domainEntity.location?.latitude,
        )
    }

    // Mapping back to the domain entity is not supported
    override fun mapFromEntity(entity: ForceChangePasswordRequestApiEntity): ForceChangePasswordRequestDomainEntity? {
        // This always returns null, so callers cannot use this mapper to rebuild a domain request.
        return null
    }
}
