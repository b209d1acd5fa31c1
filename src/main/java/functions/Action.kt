package functions

/** Written from its caller (DelegatingCallback): a task a scheduler's worker runs. */
fun interface Action {
    fun call()
}
