/*
 * Turns the ApiResult of a remote source-card delete into a DataState on the given card-list event
 * channel, with one override per outcome. A server error becomes an error message carrying the
 * entity's text, with DeleteSourceCardError(null) as view state. A network failure keeps the base
 * state but puts a fixed connection-error text in DeleteSourceCardError. Success reports
 * DeleteSourceCardSuccess with the card number of the card given to the constructor.
 */
package app.sourcecard

import app.card.state.DeleteRenveLorStateEvent as CardListEvent
import app.card.state.DeleteSourceCardError
import app.card.state.DeleteSourceCardSuccess
import loan.event.DataState
import loan.event.ErrorTypes as ErrorResult
import loan.event.CardListCategory as NoMessage
import loan.event.ResponseStateMessage
import loan.event.EmptyMessage as ShowMessage
import loan.event.Response2 as StateMessage
import loan.event.DepositInquirySubmitAction as SuccessResult
import mobile.core.model.card.common.DeleteSourceCardResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.common.ErrorResponseDomainEntity
import app.error.model.ApiResult
import app.network.result.SuspendResultMapper

class DeleteSourceCardHandler(
    result: ApiResult,
    private val resultChannel: CardListEvent,
    private val sourceCard: SourceCardResponseDomainModel,
) : SuspendResultMapper<DeleteSourceCardResponseDomainEntity>(result, resultChannel) {

    override suspend fun mapError(entity: ErrorResponseDomainEntity?): DataState? {
        val dataState = DataState(
            ResponseStateMessage(StateMessage(entity?.errorMessage, ShowMessage, ErrorResult.INSTANCE)),
            null,
            resultChannel
        )
        // The error text already travels in the response message, so the view state carries none;
        // entity may be null, giving a null message text.
        dataState.viewState = DeleteSourceCardError(null)
        return dataState
    }

    override suspend fun networkError(): DataState? {
        val dataState = super.networkError()
        // The base mapping may give null, in which case no view state is attached and null is
        // returned.
        if (dataState != null) {
            dataState.viewState = DeleteSourceCardError("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f")
        }
        return dataState
    }

    /**
     * The response data is ignored; success is built only from the sourceCard passed in, so the
     * card number is always the requested one.
     */
    override suspend fun mapData(data: Any?): DataState? {
        return DataState(
            ResponseStateMessage(StateMessage("", NoMessage.INSTANCE, SuccessResult.INSTANCE)),
            DeleteSourceCardSuccess(sourceCard.cardNumber),
            resultChannel
        )
    }
}
