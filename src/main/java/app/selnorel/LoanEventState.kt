package app.selnorel

import loan.event.DataState

/**
 * One state of the bill-id inquiry's receive-info flow (app.receipt2's getReceiveInfoFlow): the
 * inquiry's loading, answer or failure as mobile.banking.action.ActionHandler kind 8 maps it.
 */
class LoanEventState(val state: DataState?) {

    /**
     * The state [request]'s screen gets (app.receipt2.ReceiptInfoFlowCollector); a result the mapper
     * drops gives a state with no message under the request.
     */
    fun ensureReceiveInfoAfterSuccess(request: InquiryBillErrorState): DataState =
        state ?: DataState(null, null, request)
}
