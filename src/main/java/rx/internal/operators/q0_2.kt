package rx.internal.operators

/**
 * The state of a renderer that takes work on its own thread H: while x is set, work from another
 * thread goes to the worker y.
 */
open class q0_2(@JvmField var H: Thread?, @JvmField var x: Boolean, @JvmField var y: Worker) {

    fun interface Worker {
        fun a(action: Runnable)
    }
}
