package app.wallet.balance

import app.error.model.SealedMarker
import app.wallet.CoroutineDispatchers
import app.wallet.requests.NothingFlowAlt
import app.wallet.requests.CollectionRequestFlow as WalletCollectionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.domain.wallet.state.WalletStateEvent
import transfer.ceiling.result.StateEvent

/**
 * Written from its caller: the wallet list request of WalletListViewModel (its walletRepository).
 * Emits the loading marker, then the wallet collection (cached or fetched over the wallet remote
 * source), each mapped by WalletListStateMapper into the list's view state.
 */
class WalletListRepository(val dispatchers: CoroutineDispatchers) {

    /** The wallet list of [stateEvent] (a wallet request event, or the mapper's cast throws). */
    fun attempt(stateEvent: StateEvent): Flow<DataState?> = flow {
        flow<Any?> { NothingFlowAlt()(this); WalletCollectionSource(dispatchers)(this) }
            .collect { emit(WalletListStateMapper(it as SealedMarker, stateEvent as WalletStateEvent).map() as DataState?) }
    }
}
