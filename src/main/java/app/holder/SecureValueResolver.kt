/*
 * Reads an encrypted preference value and decrypts it with an RSA private key, and encrypts a
 * given string with an RSA public key. The public key comes from the pre-login config when it has
 * one, otherwise from a literal in this class. A null input gives null from the first method and
 * an empty string from the second.
 */
package app.holder

import app.prefs.keys.PreferenceKeys
import mobile.banking.util.PreferenceUtil
import mobile.banking.util.AppUtils
import mobile.banking.crypto.RSADataEncryption
import mobile.banking.util.ConfigCache

class SecureValueResolver {
    /**
     * Finds stored value by key and attempts to decrypt it.
     */
    fun resolveStoredValue(key: String?): String? {
        if (key == null) return null
        return try {
            val authorized = PreferenceUtil.getStringValue(PreferenceKeys.authorizeKey(key))
            // Only a value that AppUtils.isMeaningful accepts is decrypted; any other stored value
            // gives null.
            if (AppUtils.isMeaningful(authorized)) {
                RSADataEncryption.decryptStringWithRSA(
                    authorized!!,
                    RSADataEncryption.loadPrivateKey(
                        PreferenceKeys.loginOtpKey(key)!!
                    )
                )
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure, including a null hit by the !! checks or a failed key load or
            // decryption, returns null instead of propagating.
            e.message
            null
        }
    }

    /**
     * Encrypts the value with the login public key from the pre-login config,
     * falling back to a built-in key when none is provided.
     */
    fun getLoginPublicKey(pref_key: String?): String {
        if (pref_key == null) return ""
        var key: String? = null
        try {
            // A failing config lookup counts as no config, so the literal key below is used.
            val loginConfig = try { ConfigCache.getPreLoginConfig() } catch (e: Exception) { null }
            key = loginConfig?.loginPublicKey
            if (key == null) {
                key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB"
            }
        } catch (e: Exception) {
            e.message
        }
        // pref_key is passed as the data to encrypt, and the RSA helper's result is returned
        // unchanged.
        return RSADataEncryption.encryptDataWithRSAPublicKey(pref_key, key)
    }


}
