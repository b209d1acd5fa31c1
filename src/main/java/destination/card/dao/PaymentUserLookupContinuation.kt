/*
 * Invoking this object upserts the one held payment-user entity and returns its stored row, or
 * null.
 */
package destination.card.dao

import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity

class PaymentUserLookupContinuation(
    val dao: PaymentUserDao, val entity:DestinationCardPaymentUserCacheEntity
){
   suspend operator fun invoke():Any? = dao.upsertPaymentUser(entity)
}
