package reactive

/** The rx copy's subscription (written from ProducerArbiter, a group a subscriber can leave). */
interface Subscription {
    fun isUnsubscribed(): Boolean

    fun unsubscribe()
}
