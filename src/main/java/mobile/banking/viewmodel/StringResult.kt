package mobile.banking.viewmodel

/**
 * A failed text result of a mapped request: the error (a status code or message) to show.
 */
data class StringResult(
    val errorMessage: String? = null
) {
    companion object {
        fun toError(errorMessage: String?): StringResult = StringResult(errorMessage = errorMessage)
    }
}
