package cache

/**
 * Holds the hash of the password set by the last forced password change (TransferResultHandler
 * kind 5 stores it here).
 */
object CardCache {
    @JvmStatic
    var passwordHash: String? = null
}
