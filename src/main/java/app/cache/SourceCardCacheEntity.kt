/*
 * Immutable cached card record: three required strings plus nullable order, expiry, holder name
 * and three flags.
 */
package app.cache

data class SourceCardCacheEntity(
    val id: String,
    val cardNumber: String,
    val customerNumber: String,
    val order: Int?,
    val expireDate: String?,
    val holderName: String?,
    val isSynced: Boolean?,
    val needToDeleted: Boolean?,
    val isVisible: Boolean?,
)
