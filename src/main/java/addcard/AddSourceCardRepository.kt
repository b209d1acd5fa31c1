package addcard

import app.card.flow2.SourceCardStore
import app.cardstate.AddNewSourceCardOnNoteBookSuccess
import app.error.model.SealedMarker
import card.domain.AddSourceCardResponseDomainModel
import app.network.result.SuspendResultMapper
import cardstate.SubmitCardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.common.api.getData
import mobile.banking.data.common.api.getErrorResponse
import mobile.banking.viewmodel.safeCall
import mobile.core.model.card.common.SourceCardResponseDomainModel

/**
 * The plain (no hub) add of InsertNewCardFormRouteViewModel's SubmitCardState: holds the source
 * card store the card list reads.
 */
class AddSourceCardRepository(
    val store: SourceCardStore,
) {
    /**
     * The card goes first to the source notebook on the server (zaltano/add-list,
     * through the store's remote repository); its refusal comes back as an error message and the card
     * is not kept. The card is then stored with its notebook id and the cached list published, on the
     * store's context; the result is AddNewSourceCardOnNoteBookSuccess with its message, on which the
     * form closes. A failed write comes back as the base mapper's error message.
     */
    fun addSourceCard(card: SourceCardResponseDomainModel?): Flow<Any?> = flow {
        val notebook = store.remote
        if (card != null && notebook != null) {
            val added = notebook.addCardsToSourceNoteBook(card)
            val outcome = added.getData()?.result?.filterIsInstance<AddSourceCardResponseDomainModel>()?.firstOrNull()
            if (outcome?.success != true) {
                val message = outcome?.errorMessage ?: added.getErrorResponse()?.errorMessage ?: "خطای شبکه"
                emit(DataState(ResponseStateMessage(Response2(message, CardListCategory.INSTANCE, ErrorTypes.INSTANCE)), null, SubmitCardState))
                return@flow
            }
            card.mbsNoteBookUniqueId = outcome.notebookId?.toLong()
            card.isSynced = true
        }
        val result = safeCall(store.scope) { store.addSourceCard(card) }
        emit(AddSourceCardResultMapper(result).map())
    }
}

private class AddSourceCardResultMapper(marker: SealedMarker) :
    SuspendResultMapper<DataState>(marker, SubmitCardState) {
    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            ResponseStateMessage(Response2(ADDED, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
            AddNewSourceCardOnNoteBookSuccess,
            SubmitCardState,
        )
}

/** The message of a card added to the user's cards. */
private const val ADDED = "کارت با موفقیت اضافه شد."
