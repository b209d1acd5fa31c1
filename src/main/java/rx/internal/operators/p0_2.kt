package rx.internal.operators

import app.progress.ProgressDispatcher

/** Hands a progress value to the dispatcher when the worker runs it. */
class p0_2(private val dispatcher: ProgressDispatcher, private val value: Long) : Runnable {
    override fun run() {
        dispatcher.dispatchProgress(value)
    }
}
