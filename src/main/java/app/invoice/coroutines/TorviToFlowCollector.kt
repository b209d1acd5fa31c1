/*
 * Validates a PinStateEvent's request on the dependencies' dispatcher and turns the result into a
 * state through ConversionCollector. It then either streams PinChargeFlow values mapped by the
 * ActionDispatcher action or emits that state.
 */
package app.invoice.coroutines

import app.cache2.ConversionCollector
import app.common.hasSuccessState
import app.zaltarex.inquiry.ActionDispatcher
import app.welverex.PinChargeFlow
import app.state2.PinStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend inline fun FlowCollector<Any>.TorviToFlowCollector(
    torviToDependencies: TorviToDependencies,
    request: PinStateEvent
) {

    val action = ActionDispatcher.action(
        deps = torviToDependencies,
        request = request
    )

    val eventsConverted = withContext(torviToDependencies.coroutineDispatcher) {
        torviToDependencies.torviToConfirmValidation.validate(request.request)
    }
    val dorraToState = ConversionCollector(eventsConverted, request).cacheValues()

    // The failure path emits exactly one value, the validation state, while success emits one
    // mapped value for each PinChargeFlow item.
    if (dorraToState.hasSuccessState) {

        val torviToRepository = torviToDependencies.torviToRepository

        PinChargeFlow(torviToRepository, request.request).collect {
            this@TorviToFlowCollector.emit(action(it))
        }

    } else {
        this@TorviToFlowCollector.emit(dorraToState)

    }
}
