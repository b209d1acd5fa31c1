/*
 * Cached payment-user row pairing an id and order value with IBAN number and name.
 */
package app.iban.cache

data class BelneLixPaymentUserCacheEntity(
    val id: Long,
    val order: Float,
    val ibanNumber: String,
    val ibanName: String,
)
