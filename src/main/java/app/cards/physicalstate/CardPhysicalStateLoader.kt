/*
 * Maps the result of a physical card state inquiry into a DataState and updates the shared
 * WalletState.itemsById map for the inquired cardIds. On an error, a network error or an empty
 * result, every inquired card is set to Error or Loading through SourceCardStateUpdater, and a
 * matching view state is set. On data, each returned card's state comes from its printing status.
 * Inquired cards missing from the batch are then moved to Error.
 */
package app.cards.physicalstate

import app.card.serializers.RequestStatus
import app.card.state.InquiryPhysicalCardStateError
import app.card.state.InquiryPhysicalCardStateLoading
import app.card.state.InquiryPhysicalCardStateSuccess
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.util.AppUtils
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity
import mobile.core.model.card.issue.SourceCardPhysicalState
import mobile.core.model.common.ErrorResponseDomainEntity
import wallet.state.WalletState

class CardPhysicalStateLoader(
    marker: SealedMarker,
    fallback: StateEvent?,
    private val stateHolder: SourceCardStateUpdater,
    private val cardIds: List<String> = emptyList()
) : SuspendResultMapper<DataState>(marker, fallback) {

    override fun emptyValue(): Any = DepositInquirySubmitAction.INSTANCE

    override suspend fun mapError(entity: ErrorResponseDomainEntity?): DataState? {
        // handleError may return null; the card states are still updated, but the view state is
        // set only when a state comes back.
        val state = handleError(entity) as DataState?
        SourceCardStateUpdater.applyStateToCards(stateHolder, cardIds, SourceCardPhysicalState.Error)
        state?.viewState = InquiryPhysicalCardStateError(cardIds)
        return state
    }

    override suspend fun mapEmpty(): DataState? {
        // An empty result counts as still loading, so every inquired card is set to Loading.
        val state = handleMessage(null) as DataState?
        SourceCardStateUpdater.applyStateToCards(stateHolder, cardIds, SourceCardPhysicalState.Loading)
        state?.viewState = InquiryPhysicalCardStateLoading(cardIds)
        return state
    }

    override suspend fun networkError(): DataState? {
        val state = super.networkError() as DataState?
        SourceCardStateUpdater.applyStateToCards(stateHolder, cardIds, SourceCardPhysicalState.Error)
        state?.viewState = InquiryPhysicalCardStateError(cardIds)
        return state
    }

    override suspend fun mapData(data: Any?): DataState? {
        // The cast is unchecked: a value that is not a List throws ClassCastException, and element
        // types are only checked when entries are read.
        val batch = data as List<IssueCardPhysicalStateResponseDomainEntity>

        // Starts with every inquired id; ids seen in the batch are removed, leaving the inquired
        // cards that the response did not mention.
        val missing: ArrayList<String> = ArrayList(cardIds)

        for (entity in batch) {
            val id = entity.cardNumber

            if (cardIds.contains(id)) {
                val sourceCard = WalletState.itemsById?.get(id)

                if (sourceCard != null) {
                    // Pulled gives Print; Active gives Send only when the card was found and has a
                    // meaningful barcode, and Print otherwise; any other state, or null, gives
                    // Undefined.
                    val niceState = when (entity.cardPrintingStateInquiry?.state) {
                        RequestStatus.Pulled -> SourceCardPhysicalState.Print

                        RequestStatus.Active -> {
                            if (entity.founded && AppUtils.isMeaningful(entity.barcode)) {
                                SourceCardPhysicalState.Send(entity)
                            } else {
                                SourceCardPhysicalState.Print
                            }
                        }

                        else -> SourceCardPhysicalState.Undefined
                    }

                    // The copy is stored under the record's own card number (the map's key), not the
                    // batch cardNumber.
                    WalletState.itemsById?.put(
                        sourceCard.cardNumber,
                        sourceCard.copy(physicalCardState = niceState)
                    )
                }
            }

            // Runs for every batch entry, including ids outside cardIds or without a stored
            // record; removing an id that is not in the list does nothing.
            missing.remove(id)
        }

        for (id in missing) {
            val record = WalletState.itemsById?.get(id)

            if (record?.physicalCardState != null) {
                val currentState = record.physicalCardState!!

                // A missing card becomes Error only when its state is set and is not Send, Print,
                // Loading or Error; for example, Undefined becomes Error while Print is kept.
                // Cards with no record or a null state are skipped.
                if (currentState !is SourceCardPhysicalState.Send &&
                    currentState != SourceCardPhysicalState.Print &&
                    currentState != SourceCardPhysicalState.Loading
                ) {
                    if (currentState == SourceCardPhysicalState.Error) {
                        continue
                    }

                    WalletState.itemsById?.put(
                        id,
                        record.copy(physicalCardState = SourceCardPhysicalState.Error)
                    )
                }
            }
        }

        // The success view state carries the whole batch, including entries for ids that were not
        // inquired.
        val response = Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)
        val success = InquiryPhysicalCardStateSuccess(batch)
        return DataState(ResponseStateMessage(response), success, null)
    }
}
