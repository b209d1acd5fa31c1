package cardsource

import mobile.banking.data.card.common.SourceCardRepository
import app.cardstate.CardStateFlag
import app.cardstate.ClickHandler2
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
 * Emits a [DataState] carrying [CardStateFlag] with value = true when the
 * stored card-state items already contain the key [depositCardNumber].
 * Otherwise, carries [CardStateFlag] with value = false.
 */
fun DuplicateCardFlow(context: DecimalValueFormatter, depositCardNumber: String): Flow<DataState> = flow {
    val store = context.sourceCardStore as SourceCardRepository

    // A null item map counts as no duplicate.
    val isDuplicate = WalletState.cardStateItemsById?.containsKey(depositCardNumber) == true
    if (isDuplicate) {
        val stateMsg = ResponseStateMessage(Response2("شماره کارت تکراری است", CardListCategory.INSTANCE, ErrorTypes.INSTANCE))
        // Exactly one state is emitted on either branch. Both carry ClickHandler2 as loaded data,
        // and only the message and flag differ.
        emit(DataState(responseStateMessage = stateMsg, flag = CardStateFlag(true), loadedData = ClickHandler2))
    } else {
        // A non-duplicate card gets an empty message with EmptyMessage rather than an error
        // category.
        val stateMsg = ResponseStateMessage(Response2("", EmptyMessage, DepositInquirySubmitAction.INSTANCE))
        emit(DataState(responseStateMessage = stateMsg, flag = CardStateFlag(false), loadedData = ClickHandler2))
    }
}
