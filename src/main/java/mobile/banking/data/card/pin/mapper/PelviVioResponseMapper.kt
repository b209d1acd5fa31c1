/*
 * Turns the first-PIN issuing response into an IssueCardFirstPinResponseDomainEntity by decrypting
 * pin1 with the RSA private key found under an alias built from the current customer id. The
 * repository creates that key pair just before the request, so this mapping must run after that
 * call in the same session.
 */
package mobile.banking.data.card.pin.mapper

import javax.inject.Inject
import mobile.banking.crypto.RSADataEncryption
import mobile.banking.data.card.pin.api.model.PelviVioResponseApiEntity
import mobile.banking.data.card.pin.model.IssueCardFirstPinResponseDomainEntity
import mobile.banking.data.util.EntityMapper
import app.cardpin.CardPinKeyProvider as IssueCardPinCacheDataSource
import mobile.banking.session.SessionState

internal class PelviVioResponseMapper @Inject constructor(
    private val quaveToCacheDataSource: IssueCardPinCacheDataSource,
) : EntityMapper<PelviVioResponseApiEntity, IssueCardFirstPinResponseDomainEntity> {

    /**
     * Only the API-to-domain direction is mapped, so this returns null for any input.
     */
    override fun mapToEntity(domainEntity: IssueCardFirstPinResponseDomainEntity): PelviVioResponseApiEntity? {
        return null
    }

    override fun mapFromEntity(entity: PelviVioResponseApiEntity): IssueCardFirstPinResponseDomainEntity {

        // The alias must match the one QuaveToRepositoryImpl.issuePin1 used to create the key
        // pair, so the customer id must not change between the request and this mapping.
        val privateKey = quaveToCacheDataSource.findPrivateKey(
            "issue_card_first_pin_key_"
                    + SessionState.getCustomerId()
        )

        // A null pin1 skips decryption and stays null, and cardNumber is passed on as it came.
        val pin1 = entity.pin1?.let { pin1 ->
            RSADataEncryption.decryptStringWithRSA(pin1, privateKey)
        }

        return IssueCardFirstPinResponseDomainEntity(
            cardNumber = entity.cardNumber,
            pin1 = pin1
        )
    }


}
