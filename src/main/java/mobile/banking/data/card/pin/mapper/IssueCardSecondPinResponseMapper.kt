/*
 * Turns the second-PIN issuing response into its domain form by decrypting the RSA-encrypted PIN
 * with the private key stored under an alias built from the current customer id. The repository
 * makes that key pair just before the request, so this mapping must run after that call and in the
 * same customer session.
 */
package mobile.banking.data.card.pin.mapper

import javax.inject.Inject
import mobile.banking.crypto.RSADataEncryption
import mobile.banking.data.card.pin.api.model.IssueCardSecondPinResponseApiEntity
import card.issue.pin.IssueCardSecondPinResponseDomainEntity
import mobile.banking.data.util.EntityMapper
import app.cardpin.CardPinKeyProvider as IssueCardPinCacheDataSource
import mobile.banking.session.SessionState

internal class IssueCardSecondPinResponseMapper @Inject constructor(
    private val quaveToCacheDataSource: IssueCardPinCacheDataSource,
) : EntityMapper<IssueCardSecondPinResponseApiEntity, IssueCardSecondPinResponseDomainEntity> {

    /**
     * Only the API-to-domain direction is mapped, so this returns null for any input.
     */
    override fun mapToEntity(domainEntity: IssueCardSecondPinResponseDomainEntity): IssueCardSecondPinResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: IssueCardSecondPinResponseApiEntity): IssueCardSecondPinResponseDomainEntity {

        // The alias must match the one QuaveToRepositoryImpl.issuePin2 used to create the key
        // pair, so the customer id must not change between the request and this mapping.
        val privateKey = quaveToCacheDataSource.findPrivateKey(
            "issue_card_second_pin_key_"
                    + SessionState.getCustomerId()
        )

        // When the response has no pin2, decryption is skipped and the domain pin2 is null, while
        // cardNumber is passed on as it came.
        val pin2 = entity.pin2?.let { pin2 ->
            RSADataEncryption.decryptStringWithRSA(pin2, privateKey)
        }

        return IssueCardSecondPinResponseDomainEntity(
            cardNumber = entity.cardNumber,
            pin2 = pin2
        )
    }


}
