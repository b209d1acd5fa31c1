/*
 * Cached bank-user row with ids, customer number, order value and deletion flag.
 */
package app.iban.cache

data class BelneLixBankUserCacheEntity(
    val id: Long,
    val mbsId: Long,
    val customerNumber: String,
    val order: Float,
    val shouldDelete: Boolean,
)
