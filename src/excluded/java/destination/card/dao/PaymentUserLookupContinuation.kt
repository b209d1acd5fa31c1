package destination.card.dao

import app.cardcache.DestinationCardPaymentUserCache

class PaymentUserLookupContinuation(
    val dao: PaymentUserDao, val entity:DestinationCardPaymentUserCache
){
   /**
    * Calling this runs the single-entity upsert for the held entity and yields the row read back,
    * or null.
    */
   suspend operator fun invoke():Any? = dao.upsertPaymentUser(entity)
}
