package destination.card.dao

import app.cardcache.DestinationCardPaymentUserCache

class PaymentUserListContinuation(val dao: PaymentUserDao, val entities: ArrayList<DestinationCardPaymentUserCache>){
    /**
     * Calling this upserts every held entity and yields the rows read back, or null when the write
     * gave nothing.
     */
    suspend operator fun invoke():List<*>? = dao.fetchPaymentUsers(entities)
}
