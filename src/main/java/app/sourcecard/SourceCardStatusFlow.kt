/*
 * Emits source-card list states to a collector, using a per-token preference to decide whether a
 * store sync may start. When the flag is false or missing, it emits a loading state and asks the
 * client-key checker, and a false answer ends the flow with an error state tied to cardRequest.
 * Otherwise it starts the store's sync and forwards its events through ScopedFlowCollector, which
 * also receives the filter and the dependencies.
 */
package app.sourcecard

import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory
import app.card.state.SourceCardError
import app.card.state.SourceCardLoading
import loan.event.CardListCategory
import loan.event.NoneState
import loan.event.DataState
import loan.event.ErrorTypes
import loan.event.CardListCategory.INSTANCE as LoadingCategory
import loan.event.Response2
import loan.event.ResponseStateMessage
import issuecard.flow.ScopedFlowCollector
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import loan.event.StateEvent
import wallet.state.WalletState

/**
 * Because it implements the suspend function type, an instance can be passed wherever a suspend
 * (FlowCollector<DataState>) -> Unit value is expected.
 */
class SourceCardStatusFlow(
    private val dependencies: SourceCardDependencies,
    private val cardRequest: StateEvent,
    private val sourceFilter: CardCategory,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        // The key comes from WalletState.currentToken, so each token has its own flag, and a
        // missing entry counts as false.
        val result = AppHelper.getPrefBooleanOrDefault(PreferenceKeys.cardKey(WalletState.currentToken), false)
        if (!result) {
            // This loading state carries a null stateEvent, while the error below carries
            // cardRequest.
            val loading = DataState(
                ResponseStateMessage(
                    Response2(
                        message = null,
                        uiComponentType = LoadingCategory,
                        messageType = NoneState.INSTANCE
                    )
                ),
                SourceCardLoading,
                null
            )
            collector.emit(loading)

            val clientKeyRequested = dependencies.preferences.checkClientCardKey()
            if (!clientKeyRequested) {
                val response = DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        )
                    ),
                    viewState = SourceCardError(null),
                    stateEvent = cardRequest
                )
                collector.emit(response)
                // Returning here means startSync is never called when the key check fails.
                return
            }
        }

        // Reached when the flag was already true, with no loading state or key check, or when the
        // check passed after loading was emitted.
        dependencies.repository.startSync()
        val events = dependencies.repository.events
        // the current value is read before collecting
        events.value.toString()
        events.collect(
            ScopedFlowCollector(
                collector as FlowCollector<Any?>,
                cardRequest, dependencies, sourceFilter, 7
            )
        )
    }
}
