package service

/** Told when a running job has finished. */
interface CompletionListener {
    fun onComplete()
}
