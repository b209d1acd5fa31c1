package mobile.banking.domain.card.shaparak.interactors

import app.deposit.transfer.TaldeTroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.zaltano.model.ZaltanoReactivationResponseDomainEntity
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.state.DataState

/**
 * The hub reactivation enrollment of a source card (CardReactivationEnrollmentStateEvent): the
 * card's enrollment loading first, then the hub's reactivation reply for the app URL pattern, or
 * the card's reactivation error.
 */
class SourceCardSelectReactivationEnrollmentInteractor @Inject constructor(
    private val hubRepository: TaldeTroRepository,
) {
    fun reactivationEnrollment(
        stateEvent: SourceCardSelectStateEvent.CardReactivationEnrollmentStateEvent,
    ): Flow<DataState<SelectSourceCardViewState>?> = flow {
        val card = stateEvent.card
        emit(DataState(null, SelectSourceCardViewState.CardEnrollmentLoading(card.cardNumber), stateEvent))
        emit(
            hubRepository.fetchCardInfo(stateEvent.appURLPattern).toSelectSourceCardState(
                stateEvent,
                success = { data ->
                    (data as? ZaltanoReactivationResponseDomainEntity)?.let {
                        SelectSourceCardViewState.CardReactivationEnrollmentSuccess(it, card, false)
                    }
                },
                error = { SelectSourceCardViewState.CardReactivationEnrollmentError(card.cardNumber.orEmpty()) },
            )
        )
    }
}
