/*
 * Requests a card's second PIN: a key pair is made under a per-user second-PIN alias, its Base64
 * public key is sent with the card id, and pin2 from the reply is decrypted into the returned
 * entity.
 */
package card.pin.issue

import card.issue.pin.IssueCardSecondPinResponseDomainEntity
import issuecard.api.QuaveToRequestApiEntity
import mobile.banking.session.SessionState
import mobile.banking.crypto.RSADataEncryption
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
suspend fun IssueSecondPinBlock(
    params: QuaveToParams,
    cardId: String,
): IssueCardSecondPinResponseDomainEntity {
    // The alias uses SessionState.userName, so the key lookup below must run while the same user
    // is set.
    val keyPair = params.keyPairBuilder.createEncryptionKeyPair(
        "issue_card_second_pin_key_"
                + SessionState.userName
    )
    val firstPinRes = params.quaveToApiDataSource.issuePin2(
        request = QuaveToRequestApiEntity(
            cardNumber = cardId,
            publicKey = Base64.Default.encode(
                keyPair.public.encoded
            )
        )
    )
    // The returned PIN is decrypted with the private key stored under the same alias
    val publicKeyHold = params.issueCardSecondPinResponseMapper
        .event
        .findPrivateKey("issue_card_second_pin_key_" + SessionState.userName)
    return IssueCardSecondPinResponseDomainEntity(
        firstPinRes.cardNumber,
        firstPinRes.pin2?.let { RSADataEncryption.decryptStringWithRSA(it, publicKeyHold) }
    )
}
