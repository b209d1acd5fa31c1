package mobile.banking.viewmodel

/**
 * The client key exchange's switch (TransferResultHandler's change-password arm asks it before it
 * makes and registers a client key): a flag, unset at first, so isEnabled gives the caller's
 * default (false there) unless something sets it, like AppUtils' enabled flag.
 */
object KeyExchangeConfig {
    @JvmField
    var enabled: Boolean? = null

    @JvmStatic
    fun isEnabled(default: Boolean): Boolean = enabled ?: default
}
