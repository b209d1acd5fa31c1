package mobile.banking.data.common.cache

/**
 * Written from its callers (the card transfer report handlers): the outcome of a local cache read,
 * the data it read or the error message of a failed read.
 */
sealed class CacheResult<out T> {

    data class Success<out T>(val value: T) : CacheResult<T>()

    data class GenericError(val errorMessage: String? = null) : CacheResult<Nothing>()
}
