package producer

/** Asked for n more items by its consumer (app.support.suspend.ViewModelAction adds n to the producer's requested count). */
interface RequestProducer {
    fun requestMore(n: Long)
}
