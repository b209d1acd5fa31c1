/*
 * Makes sure a card key has been obtained for the current wallet token, using a boolean preference
 * keyed by WalletState.currentToken as the record of success. checkClientCardKey does nothing more
 * when the flag is already true. Otherwise, if the EncryptedRecord singleton holds a payload, it
 * requests a client card key with the session user name and message. saveSessionPassword then
 * turns the returned key into the record's cipherKey before setting the flag.
 */
package app.pipeline

import mobile.banking.data.common.api.isSuccess
import mobile.banking.data.common.api.getData
import mobile.banking.domain.common.BaseInteractor
import cardkey.ClientCardKeyRequest
import app.codec.base64.Base64Codec
import com.google.crypto.tink.shaded.protobuf.w1_2
import mobile.banking.data.customer.api.abstraction.CustomerWebService
import mobile.banking.entity.EncryptedRecord
import mobile.banking.rest.ServiceKind
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.account.login.clientcardkey.ClientCardKeyResponseDomainEntity
import app.prefs.keys.PreferenceKeys
import mobile.banking.data.account.login.repository.abstraction.ClientCardKeyRepository as PreLoginRepository
import wallet.state.WalletState

class ClientCardKeyChecker : BaseInteractor {

    /**
     * 0 and 1 map to depositService and any other value to mobileBank; the CustomerWebService
     * constructor always uses 2.
     */
    private val type: Int
    /**
     * Untyped: checkClientCardKey casts it to the pre-login card key repository and CardKeyFlow
     * casts it to CoreOtpUseCase, so a service of another type fails at that cast.
     */
    val service: Any

    constructor(
        service: Any,
        type: Int
    ) {
        this.type = type
        this.service = service
    }

    constructor(
        service: CustomerWebService
    ) {
        this.type = 2
        this.service = service
    }

    override fun getServiceType(): ServiceKind {

        return when (type) {
            0 -> ServiceKind.depositService
            1 -> ServiceKind.depositService
            2 -> ServiceKind.mobileBank
            else -> ServiceKind.mobileBank
        }
    }

    /**
     * Returns the flag as it is read at the end, so a failed request, a null card key and a failed
     * key derivation all give false. Any exception, including a failed cast of service, also gives
     * false.
     */
    suspend fun checkClientCardKey(): Boolean {
        try {
            val isCardKeyVerified = AppHelper.getPrefBooleanOrDefault(
                PreferenceKeys.cardKey(WalletState.currentToken),
                false
            )
            if (!isCardKeyVerified) {
                val cardNumber = EncryptedRecord.getInstance(false).encryptedPayload
                // With an empty payload there is nothing to derive a key for, so the flag is set
                // at once and later calls skip the request.
                if (cardNumber.isNotEmpty()) {
                    val clientCardKeyRequest = ClientCardKeyRequest(
                        SessionState.userName,
                        SessionState.sessionMessage
                    )
                    val result = (service as PreLoginRepository).clientCardKeyService(
                        getHeaders(),
                        clientCardKeyRequest
                    )
                    if (result.isSuccess()) {
                        val response =
                            result.getData()
                        saveSessionPassword(response?.cardKey)
                    }
                } else {
                    AppHelper.putPrefBoolean(
                        PreferenceKeys.cardKey(WalletState.currentToken),
                        true
                    )
                }
            }
        } catch (e: Exception) {
            e.message
            return false
        }

        return try {
            AppHelper.getPrefBooleanOrDefault(
                PreferenceKeys.cardKey(WalletState.currentToken),
                false
            )
        } catch (e: Exception) {
            e.message
            false
        }
    }

    companion object {
        /**
         * A null cardKey changes nothing. When the record has a payload, sessionUserId holds the
         * card key only while cipherKey is computed and is reset to null after the synchronized
         * block whether or not that failed. EncryptedRecord.registerInstance(false) is likewise
         * called in both cases.
         */
        fun saveSessionPassword(cardKey: String?) {
            if (null != cardKey) {
                SessionState.sessionUserId = cardKey
                val encryptedRecord = EncryptedRecord.getInstance(false)
                if (AppHelper.isNotNullOrEmpty(encryptedRecord.encryptedPayload)) {
                    // Read before locking and used only when sessionStatus is 0.
                    val fingerprintKey = SessionState.getPassword().trim()
                    var decryptFailed = false
                    // Locks the record so the status check and the cipherKey write are not
                    // interleaved with other code synchronizing on the same instance.
                    synchronized(encryptedRecord) {
                        try {
                            // The key comes from the password or from the received card key, depending on the status
                            if (encryptedRecord.sessionStatus == 0) {
                                val encryptedBytes =
                                    Base64Codec.decode(encryptedRecord.encryptedPayload)
                                encryptedRecord.cipherKey = w1_2.i(
                                    BankingUtils.padKey(fingerprintKey),
                                    encryptedBytes
                                )
                            } else {
                                val encryptedBytes =
                                    Base64Codec.decode(encryptedRecord.encryptedPayload)
                                encryptedRecord.cipherKey = w1_2.i(
                                    BankingUtils.padKey(SessionState.sessionUserId),
                                    encryptedBytes
                                )
                            }
                        } catch (e: Exception) {
                            SessionState.sessionUserId
                            decryptFailed = true
                        }
                    }
                    SessionState.sessionUserId = null
                    EncryptedRecord.registerInstance(false)
                    // On failure the flag stays unset, so checkClientCardKey returns false; an
                    // empty payload skips the computation and goes straight to setting the flag.
                    if (decryptFailed) return
                }
                AppHelper.putPrefBoolean(PreferenceKeys.cardKey(WalletState.currentToken), true)
            }
        }
    }
}
