package mobile.banking.viewmodel

import mobile.banking.session.SessionState
import org.bouncycastle.util.encoders.Hex
import java.security.SecureRandom

/**
 * The session's client key (TransferResultHandler's change-password arm, when KeyExchangeConfig is on and
 * the session has not exchanged keys): generate() makes a random 256-bit key as hex text (the form
 * SessionState.clientKey holds), register(key) records the exchange for this session, so the arm does not
 * make another one. Where the key is sent is told nowhere.
 */
object ClientKeys {
    private const val KEY_BYTES = 32

    @JvmStatic
    fun generate(): String {
        val key = ByteArray(KEY_BYTES)
        SecureRandom().nextBytes(key)
        return Hex.toHexString(key)
    }

    @JvmStatic
    fun register(clientKey: String?) {
        SessionState.clientKey = clientKey
        SessionState.keyExchanged = true
    }
}
