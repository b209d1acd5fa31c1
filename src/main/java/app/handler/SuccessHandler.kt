package app.handler

/** Told when a request its owner runs has succeeded (TransformingCollector case 22). */
fun interface SuccessHandler {
    fun handleSuccess()
}
