package storage

import java.security.KeyStore

/**
 * The app's secure storage: the platform's Android keystore. An entry's stored string is its alias, given back
 * only when the keystore holds a key under it (null otherwise); KeyUtil loads the key by that alias.
 */
object SecureStorage {
    const val KEYSTORE = "AndroidKeyStore"

    @JvmStatic
    fun keyStore(): KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }

    @JvmStatic
    fun getString(key: String): String? = if (keyStore().containsAlias(key)) key else null
}
