/*
 * Cache row tying a server IBAN id to a customer and list order.
 */
package mobile.banking.data.notebook.destinationiban.cache.model

data class BelneLixBankUserCacheEntity(
    val id: Long = 0,

    val mbsId: Long,

    val customerNumber: String,

    val order: Float,

    val shouldDelete: Boolean
)
