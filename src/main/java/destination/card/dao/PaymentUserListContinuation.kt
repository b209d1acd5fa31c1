/*
 * Invoking this object upserts the held payment-user entities and returns the rows read back, or
 * null.
 */
package destination.card.dao

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity

class PaymentUserListContinuation(val dao: PaymentUserDao, val entities: ArrayList<DestinationCardPaymentUserCacheEntity>){
    suspend operator fun invoke():List<*>? = dao.fetchPaymentUsers(entities)
}
