package mobile.banking.domain.account.login.cache.abstraction

interface LoginCacheDataSource {

    /** The authorize key stored for [customerId] (still encrypted). */
    fun loadEncryptedAuthorizeKey(customerId: String): String

    fun storeEncryptedAuthorizeKey(customerId: String, authorizeKey: String)

    /** The login public key of the app config, or null when it cannot be read. */
    fun getLoginPublicKey(): String?
}
