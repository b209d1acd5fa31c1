package rx.internal.operators

import java.util.concurrent.atomic.AtomicLong

/**
 * A producer that emits while its consumer has requested items: I counts what is requested and i()
 * emits what it can (app.support.suspend.ViewModelAction adds to I, then calls i()).
 */
abstract class h0_2 {
    @JvmField
    val I: AtomicLong = AtomicLong()

    abstract fun i()
}
