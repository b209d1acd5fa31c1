/*
 * Emits source-card fetch states to a collector, then streams the store's sync events through
 * FlowOperator. A preference flag keyed by the current wallet token picks the path. When the flag
 * is true, the loading state and client-key check are skipped. Otherwise loading is emitted first,
 * and a failed key check ends the flow with a FetchSourceCardError bound to cardRequest. Unlike
 * SourceCardStatusFlow, this is a plain class with a collect method and takes no filter.
 */
package app.sourcecard

import app.card.state.FetchSourceCardError
import app.card.state.FetchSourceCardLoading
import loan.event.CardListCategory
import loan.event.NoneState
import loan.event.DataState
import loan.event.ErrorTypes
import loan.event.CardListCategory.INSTANCE as LoadingCategory
import loan.event.Response2
import loan.event.ResponseStateMessage
import app.deposit.fetch.FlowOperator
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppHelper
import app.prefs.keys.PreferenceKeys
import loan.event.StateEvent
import wallet.state.WalletState

class SourceCardSyncFlow(
    private val dependencies: SourceCardDependencies,
    private val cardRequest: StateEvent,
) {
    /**
     * Emissions arrive in order: the loading state, then either the error state or the forwarded
     * events.
     */
    suspend fun collect(collector: FlowCollector<DataState>) {
        val result = AppHelper.getPrefBooleanOrDefault(PreferenceKeys.cardKey(WalletState.currentToken), false)
        if (!result) {
            val loading = DataState(
                ResponseStateMessage(
                    Response2(
                        message = null,
                        uiComponentType = LoadingCategory,
                        messageType = NoneState.INSTANCE
                    )
                ),
                FetchSourceCardLoading,
                null
            )
            collector.emit(loading)

            val clientKeyRequested = dependencies.preferences.checkClientCardKey()
            // startSync is reached only once this check passes or the flag was already set.
            if (!clientKeyRequested) {
                val response = DataState(
                    responseStateMessage = ResponseStateMessage(
                        Response2(
                            message = null,
                            uiComponentType = CardListCategory.INSTANCE,
                            messageType = ErrorTypes.INSTANCE,
                        ),
                    ),
                    viewState = FetchSourceCardError(null),
                    stateEvent = cardRequest
                )
                collector.emit(response)
                return
            }
        }

        dependencies.repository.startSync()
        val events = dependencies.repository.events
        // the current value is read before collecting
        events.value.toString()
        // FlowOperator receives the DataState collector itself, along with cardRequest and the
        // dependencies.
        events.collect(FlowOperator(collector, cardRequest, 11, dependencies))
    }
}
