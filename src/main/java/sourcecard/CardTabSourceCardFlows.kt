package sourcecard

import app.card.state.DeleteRenveLorStateEvent
import mobile.banking.data.card.common.SourceCardRepositoryImpl as TaldeTroRepository
import app.sourcecard.SourceCardDependencies
import app.sourcecard.RenveLorFlowEmitter
import app.sourcecard.SourceCardRefreshCoroutine
import app.sourcecard.SourceCardSyncFlow
import app.sourcecard.deleteSourceCard
import app.sourcecard.loadRenveLor
import app.sourcecard.sourceCardResult
import app.core.network.MultiRoleAdapter
import app.zaltano.provisioning.ReactivationCardLoader
import cardstate.CardListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.card.common.SourceCardResponseDomainModel

/*
 * The card tab's source-card steps (CardTabViewModel.dispatch), each run into a new Flow of
 * DataState.
 */

/** Syncs the stored source cards with the server's list (also run when the tab opens). */
fun initSyncRenveLor(
    interactors: SourceCardDependencies,
    stateEvent: StateEvent,
): Flow<DataState> = flow { SourceCardSyncFlow(interactors, stateEvent).collect(this) }

/** Syncs the stored source cards with the server's list with no loading or error states (the tab's refresh). */
fun getSourceCardRefreshInquiry(
    interactors: SourceCardDependencies,
): Flow<DataState?> = flow { SourceCardRefreshCoroutine(interactors).refresh() }

/** Stores the given card list through the loader. */
fun getLoadRenveLor(
    interactors: ReactivationCardLoader,
    stateEvent: CardListState,
): Flow<DataState?> = flow { loadRenveLor(interactors, stateEvent) }

/** Deletes a source card: the loading state for that card, then the delete's result. */
fun getDeleteRenveLorRepository(
    interactors: TaldeTroRepository,
    sourceCardRequest: SourceCardResponseDomainModel,
    stateEvent: DeleteRenveLorStateEvent,
): Flow<DataState?> = flow {
    sourceCardResult(sourceCardRequest, stateEvent)
    deleteSourceCard(sourceCardRequest, interactors, stateEvent)
}

/**
 * The source-card filter removed (removeSourceCardFilterInteractor, FetchSourceCardsEvent): every card of the
 * registry is shown again and refreshed into the store (RenveLorFlowEmitter).
 */
fun loadSourceFilter(
    interactors: MultiRoleAdapter,
    stateEvent: StateEvent,
): Flow<DataState> = flow { RenveLorFlowEmitter(interactors, stateEvent).emitCards(this) }
