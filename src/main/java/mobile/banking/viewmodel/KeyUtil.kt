package mobile.banking.viewmodel

import android.util.Base64
import java.security.PrivateKey
import java.security.Signature
import storage.SecureStorage

/** The stored signing key (b4.DiskCacheFallback.signStoredData): loaded from the keystore and used to sign. */
object KeyUtil {
    /** The platform's default signature algorithm for the RSA keys the app generates in the keystore. */
    const val SIGNATURE_ALGORITHM = "SHA256withRSA"

    /** The private key the keystore holds under the stored alias. */
    @JvmStatic
    fun parsePrivateKey(storedKey: String): PrivateKey =
        SecureStorage.keyStore().getKey(storedKey, null) as PrivateKey

    /** The payload's UTF-8 bytes signed with the key, Base64 encoded. */
    @JvmStatic
    fun sign(payload: String, key: PrivateKey): String {
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
        signature.initSign(key)
        signature.update(payload.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
