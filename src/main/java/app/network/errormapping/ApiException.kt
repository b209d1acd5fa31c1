package app.network.errormapping

/**
 * A failure the app raises itself with a message for the user (and an error code, when it has one);
 * the call wrappers turn it into an error result carrying both.
 */
class ApiException(val errorCode: Int?, val errorMessage: String?) : Exception(errorMessage)
