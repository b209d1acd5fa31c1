/*
 * Handles a TopUpStateEvent the same way: validation runs under withContext on the given
 * dispatcher and its result is cached as a state, and only a success state starts ChargeErrorFlow.
 */
package app.invoice.coroutines

import app.cache2.ConversionCollector
import app.common.hasSuccessState
import app.zaltarex.inquiry.ActionDispatcher
import app.welverex.ChargeErrorFlow
import app.state2.TopUpStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend inline fun FlowCollector<Any>.TorviToStateCollector(
    torviToDependencies: TorviToDependencies,
    request: TopUpStateEvent
) {

    val action = ActionDispatcher.action(
        deps = torviToDependencies,
        request = request
    )

    // withContext suspends until validate returns, so the check below always sees the finished
    // result.
    val eventsConverted = withContext(torviToDependencies.coroutineDispatcher) {
        torviToDependencies.torviToConfirmValidation.validate(request.request)
    }
    val dorraToState = ConversionCollector(eventsConverted, request).cacheValues()

    // Otherwise the validation state is emitted once and ChargeErrorFlow is never collected.
    if (dorraToState.hasSuccessState) {

        ChargeErrorFlow(
            torviToDependencies.torviToRepository,
            request.request
        ).collect {
            this@TorviToStateCollector.emit(action(it))
        }

    } else {
        this@TorviToStateCollector.emit(dorraToState)

    }
}
