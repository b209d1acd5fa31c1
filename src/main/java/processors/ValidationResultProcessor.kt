package processors

import loan.event.DataState
import loan.event.StateEvent
import mapping.CoroutineDispatchers

/**
 * The state an input check gives before a request is sent (app.vellato.InquiryBillSuspendLambda):
 * as mapping.CoroutineDispatchers maps the bill payment check, a failed check is an error state with
 * its message and a passed one a state with no message, so the flow goes on.
 */
class ValidationResultProcessor(
    result: Any?,
    input: StateEvent?,
) : CoroutineDispatchers(result, input) {

    suspend fun process(): DataState = map()
}
