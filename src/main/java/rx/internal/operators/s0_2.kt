package rx.internal.operators

/**
 * The take-one operator's state that AlertCacheStore's capped producer reads: x is set once the
 * operator has delivered its item or been unsubscribed, after which requests are ignored.
 */
class s0_2 {
    @JvmField
    @Volatile
    var x: Boolean = false
}
