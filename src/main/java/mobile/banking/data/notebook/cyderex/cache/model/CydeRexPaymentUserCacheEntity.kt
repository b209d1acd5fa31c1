package mobile.banking.data.notebook.cyderex.cache.model

/**
 * A destination deposit kept for the payment user (before login), a row of
 * destination_deposit_payment_user_entity. id defaults to 0 so a new row can be built before
 * storage gives it one.
 */
data class CydeRexPaymentUserCacheEntity(
    val id: Long = 0,
    val order: Float,
    val depositNumber: String,
    val name: String
)
