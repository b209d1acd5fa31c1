/*
 * Pays a bill from a deposit by collecting the repository's pay-bill flow, handing each emitted
 * state to payBillStateEmitter.
 */
package mobile.banking.viewmodel

import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import app.error.model.GenericErrorResponse

suspend fun SelnoRelCoroutine2(
    depositOwner: String,
    depositNumber: String,
    payId: String,
    invoiceId: String,
    viewModel: BillViewModel
) {
    try {
        // Only owner, deposit number, pay id and invoice id are set; the other three positions are
        // null.
        val payBillWithDepositRequestDomainEntity = PayBillWithDepositRequestDomainEntity(
            depositOwner,
            depositNumber,
            payId,
            null,
            null,
            invoiceId,
            null
        )
        viewModel.billRepository
            .savePayBillFlow(payBillWithDepositRequestDomainEntity)
            .collect(payBillStateEmitter(viewModel))
    } catch (e: Exception) {
        e.message
        // Any failure, while building the request or during collection, posts a
        // GenericErrorResponse built from errorState to loadingEvent.
        viewModel.loadingEvent.postValue(GenericErrorResponse(viewModel.errorState))
    }
}
