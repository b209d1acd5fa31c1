/*
 * Builds the domain view of a newly issued card from the api response. cvv2, expireDate and pin2
 * are decrypted with an RSA private key stored for the current customer. persianName, englishName
 * and cardNumber are copied unchanged. mapToEntity returns null, so only the api-to-domain
 * direction works.
 */
package mobile.banking.data.card.issue.mapper

import javax.inject.Inject

import mobile.banking.crypto.RSADataEncryption
import app.card.IssueNewCardResponseApiEntity
import security.keystore.KeyStoreHelper as IssueCardCacheService
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.banking.data.util.EntityMapper
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.session.SessionState

class IssueNewCardResponseMapper @Inject constructor(
    private val issueNewCardCacheDataSource: IssueCardCacheService
) :
    EntityMapper<IssueNewCardResponseApiEntity, IssueNewCardResponseDomainEntity> {
    override fun mapFromEntity(entity: IssueNewCardResponseApiEntity): IssueNewCardResponseDomainEntity {
        // The alias is "issue_new_card_key_" plus the customer id. This differs from the
        // activation mapper's alias, so each flow reads its own key.
        val key = issueNewCardCacheDataSource.loadPrivateKey("issue_new_card_key_" + SessionState.getCustomerId())
        val cvv2: String? = entity.cvv2?.let { RSADataEncryption.decryptStringWithRSA(it, key) }
        val persianName: String? = entity.persianName
        // expireDate is decrypted first and then reformatted by
        // CardUtils.extractDateMonthInCardExpirationFormat. A null expireDate skips both steps and
        // stays null.
        val expireDate: String? = entity.expireDate?.let { RSADataEncryption.decryptStringWithRSA(it, key) }?.let {
            CardUtils.extractDateMonthInCardExpirationFormat(
                it
            )
        }
        val englishName: String? = entity.englishName
        val cardNumber: String? = entity.cardNumber
        val pin2: String? = entity.pin2?.let { RSADataEncryption.decryptStringWithRSA(it, key) }
        // The remaining fields keep their defaults
        return IssueNewCardResponseDomainEntity(
            cvv2 = cvv2,
            persianName = persianName,
            englishName = englishName,
            expireDate = expireDate,
            cardNumber = cardNumber,
            pin2 = pin2
        )
    }

    override fun mapToEntity(domainEntity: IssueNewCardResponseDomainEntity): IssueNewCardResponseApiEntity? {
        return null
    }
}
