/*
 * Cached bank-user destination card row; the mapper stores the session's hashed customer number in
 * it.
 */
package mobile.banking.data.notebook.destinationcard.cache.model

data class DestinationCardBankUserCacheEntity(
    val id: Long = 0,
    val mbsId: Long,
    val customerNumber: String,
    val order: Float,
    val shouldDelete: Boolean
)
