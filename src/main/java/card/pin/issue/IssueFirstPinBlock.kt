/*
 * Requests a card's first PIN: a key pair is made under a per-user alias, its Base64 public key is
 * sent with the card id, and pin1 from the reply is decrypted into the returned entity.
 */
package card.pin.issue

import card.issue.pin.PelviVioResponseDomainEntity
import issuecard.api.QuaveToRequestApiEntity
import mobile.banking.session.SessionState
import mobile.banking.crypto.RSADataEncryption
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
suspend fun IssueFirstPinBlock(
    params: QuaveToParams,
    cardId: String,
): PelviVioResponseDomainEntity {
    // The alias uses SessionState.userName, so the key lookup below must run while the same user
    // is set.
    val keyPair = params.keyPairBuilder.createEncryptionKeyPair(
        "issue_card_first_pin_key_"
                + SessionState.userName
    )
    val firstPinRes = params.quaveToApiDataSource.issuePin1(
        request = QuaveToRequestApiEntity(
            cardNumber = cardId,
            publicKey = Base64.Default.encode(
                keyPair.public.encoded
            )
        )
    )
    // The returned PIN is decrypted with the private key stored under the same alias
    val publicKeyHold = params.pelviVioResponseMapper
        .action
        .findPrivateKey("issue_card_first_pin_key_" + SessionState.userName)
    return PelviVioResponseDomainEntity(
        firstPinRes.cardNumber,
        firstPinRes.pin1?.let { RSADataEncryption.decryptStringWithRSA(it, publicKeyHold) }
    )
}
