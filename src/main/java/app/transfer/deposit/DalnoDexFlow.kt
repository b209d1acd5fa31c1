/*
 * Sends one bill payment request for an AlvenorEvent and emits the mapped reply. The request goes
 * to the offline payment repository or to the bill payment repository. ErrorResponseHandler turns
 * the result into a single emitted value.
 */
package app.transfer.deposit

import app.network.result.SuspendResultMapper
import billpayment.AlvenorEvent
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import billpayment3.BillPaymentRepository
import app.billpayment.domain.Alvenor2BillPaymentRequestDomainEntity
import card.otp.flow.OfflinePaymentRepository

class DalnoDexFlow(val request: AlvenorEvent,val services:k2_2) {


    suspend fun collect(flowCollector: FlowCollector<Any?>) {
        val amount = request.amount
        val card = request.card
        // A card counts as offline only when it is present and locked, and no user is logged in.
        val isOfflineCard = card != null && card.isLocked && !AppUtils.isLoggedIn()

        val result = if (!isOfflineCard) {
            val requestDomain= Alvenor2BillPaymentRequestDomainEntity(
                amount = amount,
                cardNumber = card?.accountNumber,
                billId = request.billId
            )
            (services.d as BillPaymentRepository).requestBillPaymentWithCode(requestDomain)
        } else {
            (services.q as OfflinePaymentRepository).payBill(card!!.accountNumber, amount.toString())
        }

        // showType 0 selects bill payment states. isOfflineCard is passed as showMessage, so
        // offline replies carry InfoMessage with no text, and online replies carry the fixed
        // OTP-sent text.
        val mapper = ErrorResponseHandler(result, request, isOfflineCard, 0)
        flowCollector.emit(mapper.map())

    }
}
