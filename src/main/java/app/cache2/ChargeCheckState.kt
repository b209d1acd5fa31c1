package app.cache2

import loan.event.DataState
import mapping.CoroutineDispatchers

/**
 * The sim charge's input check (app.invoice.coroutines.TorviToStateCollector / TorviToFlowCollector):
 * [result] is the confirm validation's ZonePolicyResult for the charge [event]. As mapping.CoroutineDispatchers
 * maps a check, a failed one is an error state with its message and a passed one a state with no message,
 * after which the charge request is sent. The charge events are ReportCallbacks, not StateEvents, so the
 * state carries none.
 */
class ChargeCheckState(result: Any?, val event: Any?) : CoroutineDispatchers(result, null) {

    suspend fun cacheValues(): DataState = map()
}

/** The collectors' form: ConversionCollector(checkResult, event).cacheValues(). */
fun ConversionCollector(result: mobile.banking.domain.common.zone.ZonePolicyResult, event: app.state2.ReportCallback): ChargeCheckState =
    ChargeCheckState(result, event)
