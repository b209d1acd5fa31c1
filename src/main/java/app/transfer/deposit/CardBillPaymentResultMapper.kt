package app.transfer.deposit

import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import billpayment.PayBillWithCardEvent
import billpayment.PayWithCardError
import billpayment.PayWithCardSuccess
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.core.model.common.CachedErrorResponseDomainEntity
import mobile.core.model.common.ErrorResponseDomainEntity

/**
 * Written from its caller (BillPaymentFlow: the card bill payment's results, as the deposit payment maps its own with
 * ResponseStateMapper tag 10): a paid bill becomes PayWithCardSuccess with the success message the payment sheet
 * shows; a refusal keeps the server's message and becomes PayWithCardError with the stored report's id, an
 * uncertain one the notice to check the statement.
 */
class CardBillPaymentResultMapper(
    result: SealedMarker,
    private val event: PayBillWithCardEvent,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            ResponseStateMessage(Response2(message = "قبض با موفقیت پرداخت شد.", uiComponentType = DefaultMessage,
                messageType = DepositInquirySubmitAction.INSTANCE)),
            PayWithCardSuccess(data as PayBillWithCardResponseDomainEntity?), event
        )

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        handleError(errorResponse)?.apply {
            if (errorResponse?.isUncertainErrorType() == true) {
                responseStateMessage = ResponseStateMessage(
                    Response2(
                        message = "وضعیت تراکنش قبلی شما نامشخص می\u200cباشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری کنید.",
                        uiComponentType = DefaultMessage,
                        messageType = DepositInquirySubmitAction.INSTANCE
                    )
                )
            }
            viewState = PayWithCardError((errorResponse as? CachedErrorResponseDomainEntity)?.cacheId)
        }
}
