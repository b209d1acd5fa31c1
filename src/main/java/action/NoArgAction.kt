package action

/** An action without arguments (AlertCacheStore's completion role runs it from onCompleted). */
fun interface NoArgAction {
    fun call()
}
