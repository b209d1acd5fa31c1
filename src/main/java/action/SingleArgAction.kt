package action

/** An action on one value (AlertCacheStore's observer role runs it from onNext and onError). */
fun interface SingleArgAction {
    fun call(value: Any?)
}
