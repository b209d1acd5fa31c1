package bn0

import loan.event.DataState
import loan.event.StateEvent
import mapping.CoroutineDispatchers

/**
 * Written from its caller (app.cheque.flow.renlaDorInquiryFlow): the state of the beneficiary national code's check
 * (a failed check gives an error state with its message, a passed one a state with none), as the family's
 * check mapper ([CoroutineDispatchers]) builds it.
 */
class LansaNexDataStateMapper(response: Any?, event: StateEvent?) : CoroutineDispatchers(response, event) {
    suspend fun process(): DataState = map()
}
