package mobile.banking.util

import android.util.Base64
import storage.SecureStorage

/** The session's signing payloads (b4.DiskCacheFallback.signStoredData). */
object SessionUtil {
    /**
     * The payload derived from a stored key: its public key (the keystore entry's certificate), Base64 encoded; null
     * when nothing is stored or the entry has no certificate.
     */
    @JvmStatic
    fun buildPayload(storedKey: String?): String? {
        if (storedKey == null) {
            return null
        }
        val certificate = SecureStorage.keyStore().getCertificate(storedKey) ?: return null
        return Base64.encodeToString(certificate.publicKey.encoded, Base64.NO_WRAP)
    }
}
