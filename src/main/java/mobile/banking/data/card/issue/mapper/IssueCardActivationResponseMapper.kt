/*
 * Maps a card activation response to its domain form by decrypting pin1 with an RSA private key
 * loaded from the key store. The key's alias is tied to the current customer. mapToEntity returns
 * null, so only the api-to-domain direction is available.
 */
package mobile.banking.data.card.issue.mapper

import javax.inject.Inject

import mobile.banking.crypto.RSADataEncryption
import app.card.IssueCardActivationResponseApiEntity
import security.keystore.KeyStoreHelper as IssueCardCacheService
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.session.SessionState

class IssueCardActivationResponseMapper @Inject constructor(
    private val issueCardCacheDataSource: IssueCardCacheService
) :
    EntityMapper<IssueCardActivationResponseApiEntity, IssueCardActivationResponseDomainEntity> {
    override fun mapFromEntity(entity: IssueCardActivationResponseApiEntity): IssueCardActivationResponseDomainEntity {
        // The alias is "issue_card_activation_key_" plus SessionState.getCustomerId(), so the
        // session must hold the same customer whose key pair was stored under this alias.
        val key = issueCardCacheDataSource.loadPrivateKey("issue_card_activation_key_" + SessionState.getCustomerId())
        // A null pin1 skips decryption and leaves the domain pin null.
        val pin1: String? = entity.pin1?.let { RSADataEncryption.decryptStringWithRSA(it, key) }
        return IssueCardActivationResponseDomainEntity(pin1)
    }

    override fun mapToEntity(domainEntity: IssueCardActivationResponseDomainEntity): IssueCardActivationResponseApiEntity? {
        return null
    }
}
