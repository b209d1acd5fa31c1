package reportlist

import app.support.suspend.ViewModelAction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * The owner's card merge (mergeCardData, whose locals [ReportListContinuation] holds) run with [continuation] as its
 * completion: on the first call the merge starts and gives COROUTINE_SUSPENDED or its result; once the merge has
 * resumed the continuation (its label's sign bit set), the resumed value is its result and the merge is not run again.
 */
internal fun ViewModelAction.execute(
    map: Map<String, SourceCardResponseDomainModel?>?,
    continuation: ReportListContinuation,
): Any? {
    if (continuation.label and Int.MIN_VALUE != 0) {
        continuation.label -= Int.MIN_VALUE
        return (continuation.result as Result<*>).getOrThrow()
    }
    return suspend { mergeCardData(map) }.startCoroutineUninterceptedOrReturn(continuation)
}
