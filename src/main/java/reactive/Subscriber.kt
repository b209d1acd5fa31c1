package reactive

/**
 * The rx copy's subscriber (written from its users: ProducerArbiter, ConcurrentMapOperator, BufferedSubscriber,
 * ProducerSubscriber, CompletingObserverEnum): an observer that holds the subscriptions added to it (left together
 * on unsubscribe) and its producer, which it asks for what was requested before the producer came (all, when
 * nothing was requested).
 */
abstract class Subscriber : EventObserver, Subscription {
    private val subscriptions = ArrayList<Subscription>()

    @Volatile
    private var unsubscribed = false

    private var producer: stream.Producer? = null

    /** Asked for before a producer came; Long.MIN_VALUE while nothing was asked. */
    private var requested = Long.MIN_VALUE

    open fun onStart() {
    }

    fun add(subscription: Subscription) {
        synchronized(this) {
            if (!unsubscribed) {
                subscriptions.add(subscription)
                return
            }
        }
        subscription.unsubscribe()
    }

    override fun isUnsubscribed(): Boolean = unsubscribed

    override fun unsubscribe() {
        val held: List<Subscription>
        synchronized(this) {
            if (unsubscribed) return
            unsubscribed = true
            held = ArrayList(subscriptions)
            subscriptions.clear()
        }
        held.forEach { it.unsubscribe() }
    }

    fun request(n: Long) {
        require(n >= 0) { "number requested cannot be negative: $n" }
        val target: stream.Producer
        synchronized(this) {
            val current = producer
            if (current == null) {
                requested = if (requested == Long.MIN_VALUE) n else addCap(requested, n)
                return
            }
            target = current
        }
        target.request(n)
    }

    open fun setProducer(producer: Producer) {
        setProducer(producer as stream.Producer)
    }

    open fun setProducer(producer: stream.Producer) {
        val toRequest: Long
        synchronized(this) {
            toRequest = requested
            this.producer = producer
        }
        producer.request(if (toRequest == Long.MIN_VALUE) Long.MAX_VALUE else toRequest)
    }

    private fun addCap(a: Long, b: Long): Long {
        val sum = a + b
        return if (sum < 0) Long.MAX_VALUE else sum
    }
}
