package mobile.banking.domain.card.shaparak.interactors

import app.deposit.transfer.TaldeTroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.state.DataState
import mobile.banking.data.card.source.add.model.AddNewSourceCardRequestDomainEntity as HubAddRequest

/**
 * The hub registration of the enrolled card with the key the deep link brought back
 * (RegisterSourceCardInHubStateEvent): the hub inquiry of the card (key, enrollment transaction,
 * number, name, notebook id) gives the registration's success; a failure shows the hub's error.
 */
class ShaparakSelectCardRegisterWithPublicKeyInteractor @Inject constructor(
    private val hubRepository: TaldeTroRepository,
) {
    fun execute(
        request: AddNewSourceCardRequestDomainEntity,
        stateEvent: SourceCardSelectStateEvent,
    ): Flow<DataState<SelectSourceCardViewState>?> = flow {
        val hubRequest = HubAddRequest(
            keyId = request.keyId,
            transactionId = request.transactionId,
            cardNumber = request.cardNumber,
            cardName = request.cardName,
            noteBookId = request.noteBookId,
        )
        emit(
            hubRepository.addSourceCard(hubRequest).toSelectSourceCardState(
                stateEvent,
                success = { data ->
                    (data as? ZaltanoInquiryCardResponseDomainEntity)?.let {
                        SelectSourceCardViewState.CardZaltanoRegistrationSuccess(it)
                    }
                },
                error = { null },
            )
        )
    }
}
