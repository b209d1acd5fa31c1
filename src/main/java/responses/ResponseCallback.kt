package responses

/** Written from its caller (DelegatingCallback): receives a request's raw result. */
interface ResponseCallback {
    fun onResult(o1: Any?)
}
