package reactive

/** The rx copy's source start (written from ProducerArbiter and CompletingObserverEnum): hands it its subscriber. */
interface OnSubscribe {
    fun setSubscriber(subscriber: Any?)
}
