package mapper

import app.forcepassword.api.QuateRiaRequestApiEntity
import app.holder.SecureValueResolver
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity

/**
 * Builds the set-password request of the registration (TelroNixRepository.quateRia; SwitchingProvider
 * 119 hands it the login encryption mapper): the new password goes through getLoginPublicKey, as the
 * forced password change sends its passwords, and the inquiry id is copied. The request carries no
 * username or confirmation field, so those are not sent.
 */
class ForceSetPasswordRequestMapper(
    val loginEncryptionApiMapper: SecureValueResolver
) {
    fun map(domainEntity: QuateRiaRequestDomainEntity): QuateRiaRequestApiEntity =
        QuateRiaRequestApiEntity(
            encryptedNewPassword = loginEncryptionApiMapper.getLoginPublicKey(domainEntity.newPassword),
            inquiryId = domainEntity.inquiryId
        )
}
