/*
 * Looks up a private key by alias in the Android keystore, returning null when the alias is absent
 * or any step throws.
 */
package security.keystore

import java.security.KeyStore
import java.security.PrivateKey

class KeyStoreHelper {


    fun loadPrivateKey(alias: String): PrivateKey? {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            if (keyStore.containsAlias(alias)) {
                // If the alias holds another entry type, this cast throws and the catch returns
                // null.
                val entry = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
                entry.privateKey
            } else null
        } catch (e: Exception) {
            e.message
            null
        }
    }


}
