package mobile.banking.data.account.login.api.mappers

import javax.inject.Inject

import app.holder.SecureValueResolver

import login.model.LoginRequestApiEntity
import login.request.LoginRequestDomainEntity
import mobile.banking.data.util.EntityMapper

/**
 * Outbound-only mapper for the login call; mapFromEntity always returns null.
 */
class LoginRequestApiMapper @Inject constructor(
    val loginEncryptionApiMapper: SecureValueResolver
) :
    EntityMapper<LoginRequestApiEntity, LoginRequestDomainEntity> {
    /**
     * This matches the forced-change request without newPassword, so keep the two in step when
     * fields change. Credentials go through getLoginPublicKey, and a null location sends
     * null coordinates.
     */
    override fun mapToEntity(domainEntity: LoginRequestDomainEntity): LoginRequestApiEntity {
        return LoginRequestApiEntity(
            encryptedUsername = loginEncryptionApiMapper.getLoginPublicKey(domainEntity.username),
            encryptedPassword = loginEncryptionApiMapper.getLoginPublicKey(domainEntity.password),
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
    override fun mapFromEntity(entity: LoginRequestApiEntity): LoginRequestDomainEntity? {
        return null
    }
}
