package mobile.banking.domain.card.shaparak.interactors

import app.deposit.transfer.TaldeTroRepository
import app.error.model.LoadingMarker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.zaltano.model.ZaltanoCardEnrollmentResponseDomainEntity
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.state.DataState

/**
 * The hub register enrollment of a source card (CardRegisterEnrollmentStateEvent): the card's
 * enrollment loading first, then the hub's enrollment reply for the app URL pattern, or the
 * card's enrollment error.
 */
class SourceCardSelectRegisterEnrollmentInteractor @Inject constructor(
    private val hubRepository: TaldeTroRepository,
) {
    fun cardEnrollment(
        stateEvent: SourceCardSelectStateEvent.CardRegisterEnrollmentStateEvent,
    ): Flow<DataState<SelectSourceCardViewState>?> = flow {
        val card = stateEvent.card
        emit(DataState(null, SelectSourceCardViewState.CardEnrollmentLoading(card.cardNumber), stateEvent))
        hubRepository.observeAppUrl(stateEvent.appUrlPattern).collect { reply ->
            if (reply != LoadingMarker) {
                emit(
                    reply.toSelectSourceCardState(
                        stateEvent,
                        success = { data ->
                            (data as? ZaltanoCardEnrollmentResponseDomainEntity)?.let {
                                SelectSourceCardViewState.CardRegisterEnrollmentSuccess(it, card, false)
                            }
                        },
                        error = { SelectSourceCardViewState.CardRegisterEnrollmentError(card.cardNumber.orEmpty()) },
                    )
                )
            }
        }
    }
}
