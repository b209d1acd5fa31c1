package uiresult

import uistate.UiRequest
import uistate.UiStatus

/** The kind of a result's content. */
sealed interface ResultType

/** Content of a successful request. */
object SuccessType : ResultType

/** Content of a failed request (it carries no data). */
object FailureType : ResultType

/** How a success is shown. */
enum class SuccessStyle { DEFAULT }

/** How a failure is shown. */
enum class FailureStyle { DEFAULT }

/** What a result shows: its data, its kind and its style. */
class ResultContent(val data: Any?, val type: ResultType, val style: Enum<*>)

/** Holds a result's content. */
class ResultHolder(val content: ResultContent)

/** A request's result: its content, how it ended and the request it answers (DelegatingCallback.buildRequest/buildTaggedRequest). */
class UiResult(val holder: ResultHolder, val status: UiStatus, val request: UiRequest)
