package mobile.banking.data.notebook.cyderex.cache.model

/**
 * Cached destination deposit entry of a customer (table destination_deposit_bank_user_entity); id
 * defaults to 0 so a new row can be built before storage gives it one, order is a float for
 * sorting, and shouldDelete marks removal.
 */
data class CydeRexBankUserCacheEntity(
    val id: Long = 0,
    val mbsId: Long,
    val customerNumber: String,
    val order: Float,
    val shouldDelete: Boolean
)
