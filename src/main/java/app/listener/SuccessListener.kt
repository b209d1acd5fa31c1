package app.listener

/** Told when a request its owner runs has succeeded (TransformingCollector case 16). */
fun interface SuccessListener {
    fun onSuccess()
}
