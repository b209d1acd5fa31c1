package mobile.banking.data.util

/**
 * Thrown by a cache mapper when an entity can't be mapped; safeCacheDataSourceCall turns it into a
 * generic error carrying its code and message.
 */
class EntityMapperException(
    val code: Int? = null,
    override val message: String? = null
) : Exception(message)
