package app.transfer.deposit

import app.network.result.SuspendResultMapper
import app.card.service.ConfirmBackEvent as ConfirmEmptyState
import app.card.service.ConfirmBackEvent as ConfirmErrorState
import app.card.service.CardServiceHost as ConfirmEvent
import app.card.service.OtpSuccess as ConfirmResult
import billpayment.OtpReset
import billpayment.BillPaymentResult
import billpayment.AlvenorEvent
import billpayment.AlvenorSuccess
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.NoneState as DefaultStatus
import loan.event.CardListCategory as InfoMessage
import loan.event.InfoStatus
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.core.model.common.ErrorResponseDomainEntity
import card.domain.CardOtpResponseDomainEntity as CardOtpResponseEntity
import app.state2.OtpReset as TransferEmptyState
import app.state2.OtpReset as TransferErrorState
import app.transfer.events.TransferEvent
import app.state2.OtpSuccess as TransferResult
import app.error.model.SealedMarker

// showType picks which screen's view states, result type and event type are used
class ErrorResponseHandler(kind:SealedMarker,
                           val resultSink: StateEvent,
                           val showMessage:Boolean,
                           val showType:Int):SuspendResultMapper<DataState>(kind,resultSink) {

    /**
     * showType 0 selects bill payment states, 1 confirm states, and any other value transfer
     * states; the same mapping repeats in every override below. A failed or empty bill OTP reply
     * puts the bill screen's OTP button back to idle (OtpReset), as BillPaymentViewModel reads it;
     * the confirm screen's the same way (ConfirmBackEvent, as ZaltaRexConfirmViewModel reads it),
     * and the SIM charge confirm step's (app.state2: OtpReset, and OtpSuccess on a reply, as
     * TorviToConfirmViewModel reads them).
     */
    override suspend fun mapError(entity: ErrorResponseDomainEntity?): DataState? {
        return when (showType) {
            0 -> handleError(entity)?.apply { viewState = OtpReset }
            1 -> handleError(entity)?.apply { viewState = ConfirmErrorState }
            else -> handleError(entity)?.apply { viewState = TransferErrorState }
        }
    }

    /**
     * An empty response reuses the message path with no message, then tags it with the matching
     * empty state.
     */
    override suspend fun mapEmpty(): DataState? {
        return when (showType) {
            0 -> handleMessage(null)?.apply { viewState = OtpReset }
            1 -> handleMessage(null)?.apply { viewState = ConfirmEmptyState }
            else -> handleMessage(null)?.apply { viewState = TransferEmptyState }
        }
    }

    override suspend fun networkError(): DataState? {
        return when (showType) {
            0 -> super.networkError()?.apply { viewState = OtpReset }
            1 -> super.networkError()?.apply { viewState = ConfirmErrorState }
            else -> super.networkError()?.apply { viewState = TransferErrorState }
        }

    }

    override suspend fun mapData(data: Any?): DataState? {
        // The cast throws if data is not a CardOtpResponseEntity, including when it is null.
        val data= data as CardOtpResponseEntity

        val message = "درخواست ارسال رمز پویا برای بانک صادرکننده کارت شما ارسال شد. لطفا پس از دریافت، رمز را وارد نمایید."

        // When showMessage is true the fixed OTP-sent text is dropped and an info title and status
        // are shown instead; when false the text is kept with default title and status.
        val messageBody= Response2(
            message =if (showMessage)null else message,
            uiComponentType = if (showMessage) InfoMessage.INSTANCE else DefaultMessage,
            messageType = if (showMessage)  InfoStatus.INSTANCE else DefaultStatus.INSTANCE
        )
        return when (showType) {
            // resultSink must be a AlvenorEvent for showType 0, a ConfirmEvent for 1 and a
            // TransferEvent otherwise, or the cast throws.
            0 -> DataState(
                viewState =AlvenorSuccess(data),
                stateEvent = resultSink as AlvenorEvent,
                responseStateMessage = ResponseStateMessage(
                   messageBody
                )
            )
            1 -> DataState(
                viewState =ConfirmResult(data),
                stateEvent = resultSink as ConfirmEvent,
                responseStateMessage = ResponseStateMessage(
                   messageBody
                )
            )
            else -> DataState(
                viewState =TransferResult(data),
                stateEvent = resultSink as TransferEvent,
                responseStateMessage = ResponseStateMessage(
                   messageBody
                )
            )
        }
    }
}
