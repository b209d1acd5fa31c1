package mobile.banking.domain.card.common.interactors.common

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.state.DataState

/**
 * The source-card select screen's list fetch (ChooseSourceCardViewModel's FetchRenveLorStateEvent):
 * the repository fetches the source cards again, and its card flow (getCards) carries the list to
 * the screen. One state is emitted when the fetch is done; it holds no view state of its own.
 */
class SourceCardSelectInteractor @Inject constructor(
    private val sourceCardRepository: SourceCardRepository,
) {
    fun fetchSourceCard(
        stateEvent: SourceCardSelectStateEvent,
        sourceCardFilterType: SourceCardFilterType,
    ): Flow<DataState<SelectSourceCardViewState>?> = flow {
        sourceCardRepository.fetchRenveLor()
        emit(DataState(null, null, stateEvent))
    }
}
