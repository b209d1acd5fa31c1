package app.progress

/** Receives the progress of a running load (app.support.PreLoginRepository forwards it). */
interface ProgressDispatcher {
    fun dispatchProgress(p0: Long)
}
