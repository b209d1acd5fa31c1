/*
 * Issues a new card by generating a per-user key pair and sending its public key in Base64 with
 * the deposit, branch and commission details. It then decrypts the returned cvv2, pin2 and expiry
 * date with the private key loaded under the same alias. On success, the card is stored locally as
 * unsynced and the card list is refreshed. The two activation flows reuse this class's data
 * source, dispatcher and refresh.
 */
package card.issue.coroutines

import app.card.IssueNewCardRequestApiEntity
import app.card.serializers.IssueNewCardRequestDomainEntity
import mobile.banking.data.card.common.SourceCardRepository
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.holder2.ConfigHolder
import app.holder2.EmptyMarker
import mobile.banking.data.card.issue.mapper.IssueCardDeliveryRequestMapper
import mobile.banking.data.card.issue.mapper.IssueCardPhysicallyCardListResponseMapper
import app.holder2.RequestHolder
import app.holder2.ResultHolder
import app.security.keygen.KeyPairCreator
import holders.WrappedRequest
import java.security.PrivateKey
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.session.SessionState
import mobile.banking.util.StringUtils
import mobile.banking.util.AppUtils
import mobile.banking.crypto.RSADataEncryption.decryptStringWithRSA as decrypt
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import wallet.state.WalletState
import mobile.banking.data.card.issue.api.abstraction.IssueCardWebService

class IssueCardUseCase(
    internal val issueCardApiDataSource: WrappedRequest,
    private val sourceCardRepository: SourceCardRepository,
    val keyPairBuilder: KeyPairCreator,
    internal val ioDispatcher: CoroutineDispatcher,
    private val issueNewCardRequestMapper: ConfigHolder,
    private val issueNewCardResponseMapper: ResultHolder,
    internal val issueCardDeliveryRequestMapper: IssueCardDeliveryRequestMapper,
    internal val issueCardPhysicallyCardListResponseMapper: IssueCardPhysicallyCardListResponseMapper,
    val issueCardActivationResponseMapper: RequestHolder,
    private val issueCardPhysicalStateResponseMapper: EmptyMarker
) {
    @OptIn(ExperimentalEncodingApi::class)
    internal suspend fun issueNewCard(issueNewCardRequest: IssueNewCardRequestDomainEntity): SealedMarker {
        val result = ioDispatcher.safeApiCall {
            // The alias is built from the session's user name and must match the one used when
            // loading the private key below. Otherwise the response would be decrypted with a
            // different key.
            val keyPair2 = KeyPairCreator.generateKeyPair2(issueNewCardRequestMapper.config, "issue_new_card_key_" + SessionState.userName)
            val client = issueCardApiDataSource.value
            val response = (client.webService as IssueCardWebService).issueNewCard(
                client.buildHeaders(),
                IssueNewCardRequestApiEntity(
                    depositNumber = issueNewCardRequest.depositNumber,
                    publicKey = Base64.Default.encode(keyPair2.public.encoded),
                    branchCode = issueNewCardRequest.branchCode,
                    depositNumberForCommission = issueNewCardRequest.commissionDepositNumber
                )
            )
            // The private key is loaded under the same alias the key pair was generated with.
            val privateKey = issueNewCardResponseMapper.result.loadPrivateKey("issue_new_card_key_" + SessionState.userName)
            return@safeApiCall IssueNewCardResponseDomainEntity(
                cvv2 = response.cvv2?.let {
                    decrypt(it, privateKey)
                },
                persianName = response.persianName,
                englishName = response.englishName,
                expireDate = decodeExpireDate(response.expireDate, privateKey),
                cardNumber = response.cardNumber,
                pin2 = response.pin2?.let { decrypt(it, privateKey) }
            )
        }
        // A failed result is returned unchanged, so nothing is stored locally and no refresh
        // happens.
        if (!result.isSuccess) {
            return result
        }
        ((result as? ApiSuccess)?.data as IssueNewCardResponseDomainEntity?)?.run {
            // The card is saved with isSynced = false and the Persian name as the holder name.
            sourceCardRepository.addNewCardToLocal(
                SourceCardResponseDomainModel(
                    cardNumber = cardNumber,
                    holderName = persianName,
                    expireDate = expireDate,
                    isSynced = false
                )
            )
        }
        // The refresh runs only on success and only after the local insert.
        fetchRenveLor()
        return result
    }

    /**
     * A null input returns null. A decrypted value that is not meaningful or has no slash is
     * returned as it is. A value with a slash is reformatted and can become null: "2027/3" gives
     * "27/03", while "2027/13" gives null.
     */
    private fun decodeExpireDate(
        encryptedLong: String?,
        privateKey: PrivateKey?
    ): String? {
        val expireDate = encryptedLong?.let {
            decrypt(it, privateKey)
        } ?: return null
        return if (StringUtils.isMeaningful(expireDate) && expireDate.contains('/')) {
            val parts = expireDate.split('/')
            if (parts.size >= 2) {
                formatExpireDate(parts)
            } else {
                expireDate
            }
        } else {
            expireDate
        }
    }

    // Reduces the first part to two digits and pads the month to two digits; null if either is invalid.
    private fun formatExpireDate(
        rawExpireDate: List<String>
    ) = StringUtils.extractDigits(rawExpireDate[0])?.run {
        // The first part must have 2 or 4 digits; "2027" keeps its last two, "27", while 3 digits
        // give null.
        when (length) {
            2 -> this
            4 -> substring(2..3)
            else -> null
        }
    }?.run {
        // The month is parsed without extracting digits, so text such as "03a" fails here and the
        // whole result becomes null.
        val monthInt = try {
            rawExpireDate[1].toInt()
        } catch (e: NumberFormatException) {
            null
        }
        if (monthInt in 1..12) {
            "$this/${AppUtils.padLeft((monthInt ?: 0), 2)}"
        } else {
            null
        }
    }

    /**
     * The cached WalletState.itemsById is cleared before the repository fetches again.
     */
    internal suspend fun fetchRenveLor() {
        WalletState.itemsById = null
        sourceCardRepository.fetchRenveLor()
    }
}
