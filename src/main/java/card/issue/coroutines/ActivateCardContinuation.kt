/*
 * Activates an issued card. It creates a key pair under a per-user alias, then sends the card
 * number, expiry date and Base64 public key to the activation endpoint. The returned pin1 is
 * decrypted with the private key loaded under that alias. The result carries the caller's original
 * cardNumber, not the normalized one.
 */
package card.issue.coroutines

import app.card.IssueCardActivationRequestApiEntity
import app.security.keygen.KeyPairCreator
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import mobile.banking.session.SessionState
import mobile.banking.util.StringUtils
import mobile.banking.crypto.RSADataEncryption.decryptStringWithRSA as decrypt
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService

@OptIn(ExperimentalEncodingApi::class)
class ActivateCardContinuation(
    private val repository: IssueCardUseCase,
    private val cardNumber: String?,
    private val expirationDate: String?
) {

    /**
     * SessionState.userName must be the same when the key is created and when it is loaded, since
     * both build the alias from it. A null pin1 skips decryption and gives an entity with null
     * decrypted data.
     */
    suspend fun activate(): IssueCardActivationResponseDomainEntity {
        // The public key is sent to the server; the response is decrypted with the private key stored under the same alias
        val keyPair =
            KeyPairCreator.generateKeyPair2(
                repository.keyPairBuilder,
                "issue_card_activation_key_" + SessionState.userName
            )

        val remoteDataSource = repository.issueCardApiDataSource.value
        val request = IssueCardActivationRequestApiEntity(
            StringUtils.normalizeDigits(cardNumber),
            StringUtils.normalizeDigits(expirationDate),
            Base64.Default.encode(keyPair.public.encoded),
        )
        val response = (remoteDataSource.webService as IssueCardWebService).activateCard(remoteDataSource.buildHeaders(), request)

        val privateKey = repository.issueCardActivationResponseMapper.request
            .loadPrivateKey("issue_card_activation_key_" + SessionState.userName)
        val decryptedData = response.pin1?.let { decrypt(it, privateKey) }
        return IssueCardActivationResponseDomainEntity(decryptedData)
            .copy(cardNumber = cardNumber)
    }

}
