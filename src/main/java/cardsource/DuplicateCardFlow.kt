package cardsource

import mobile.banking.data.card.common.SourceCardRepository
import app.cardstate.BinCheckResult
import crypto.aes.DecimalValueFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.ErrorTypes
import loan.event.Response2
import loan.event.ResponseStateMessage
import wallet.state.WalletState

/**
 * DuplicateCardFlow
 *
 * Emits a [DataState] carrying [BinCheckResult] with value = true when the
 * stored source cards (WalletState.itemsById) already contain the key [depositCardNumber]; the
 * form then blocks its submit. Otherwise, carries [BinCheckResult] with value = false.
 */
fun DuplicateCardFlow(context: DecimalValueFormatter, depositCardNumber: String): Flow<DataState> = flow {
    val store = context.sourceCardStore as SourceCardRepository

    // A null item map counts as no duplicate.
    val isDuplicate = WalletState.itemsById?.containsKey(depositCardNumber) == true
    if (isDuplicate) {
        val stateMsg = ResponseStateMessage(Response2("شماره کارت تکراری است", CardListCategory.INSTANCE, ErrorTypes.INSTANCE))
        // Exactly one state is emitted on either branch; only the message and flag differ.
        emit(DataState(responseStateMessage = stateMsg, viewState = BinCheckResult(true), stateEvent = null))
    } else {
        // A non-duplicate card gets an empty message with EmptyMessage rather than an error
        // category.
        val stateMsg = ResponseStateMessage(Response2("", EmptyMessage, DepositInquirySubmitAction.INSTANCE))
        emit(DataState(responseStateMessage = stateMsg, viewState = BinCheckResult(false), stateEvent = null))
    }
}
