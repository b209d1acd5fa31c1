package uistate

/** A request as the screen made it: the data it carries (DelegatingCallback.buildRequest). */
class UiRequest(val data: Any?)

/** How a request ended. */
sealed interface UiStatus

/** The request succeeded. */
object Success : UiStatus

/** The request failed with [message]. */
data class Failure(val message: String) : UiStatus
