/*
 * Keeps login key material on the device: encrypted authorize keys are read and written in
 * preferences under a per-customer alias, and the login public key comes from app configuration.
 */
package mobile.banking.domain.account.login.cache.implementation

import javax.inject.Inject

import mobile.banking.domain.account.login.cache.abstraction.LoginCacheDataSource
import mobile.banking.util.AndroidAppConfig
import mobile.banking.util.Log
import mobile.banking.util.PreferenceUtil

class LoginCacheDataSourceImpl @Inject constructor() : LoginCacheDataSource {
    /**
     * Customer id 42 gives "authorizeKey_42"; load and store both build their key here, so they
     * address the same preference entry.
     */
    fun getAuthorizeAliasName(customerId: String): String {
        return "authorizeKey_$customerId"
    }

    override fun loadEncryptedAuthorizeKey(customerId: String): String {
        return PreferenceUtil.getStringValue(getAuthorizeAliasName(customerId))
    }

    override fun storeEncryptedAuthorizeKey(customerId: String, authorizeKey: String) {
        PreferenceUtil.setStringValue(getAuthorizeAliasName(customerId), authorizeKey)
    }

    override fun getLoginPublicKey(): String? {
        // Any Exception from the config lookup is logged and becomes null, so callers must handle
        // a missing key.
        val encryptedKey = try {
            AndroidAppConfig.getLoginPublicKey()
        } catch (thr: Exception) {
            Log.e(javaClass.name, thr.message)
            null
        }
        return encryptedKey
    }
}
