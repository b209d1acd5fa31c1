package cardflow

/**
 * The card source conversion.AlertCacheStore.checkCard holds in its primary slot for the card role: the card
 * inquiry that runs once the card check has passed (cardinquiry.CardInquiryBlock emits its answer).
 */
interface CardSource {
    suspend fun inquireCard(cardNumber: String?): Any?
}
