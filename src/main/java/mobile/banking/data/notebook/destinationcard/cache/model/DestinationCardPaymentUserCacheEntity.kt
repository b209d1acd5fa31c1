package mobile.banking.data.notebook.destinationcard.cache.model

/**
 * A destination card kept for the payment user (before login), a row of
 * destination_card_payment_user_entity; number and name are stored encrypted. id defaults to 0 so
 * a new row can be built before storage gives it one.
 */
data class DestinationCardPaymentUserCacheEntity(
    val id: Long = 0,
    val order: Float,
    val cardNumber: String,
    val cardName: String
)
