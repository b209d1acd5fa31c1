package listener

/** Gets one untyped result (AlertCacheStore's internet card role posts it as the view model's text). */
fun interface ResultListener {
    fun onResult(result: Any?)
}
