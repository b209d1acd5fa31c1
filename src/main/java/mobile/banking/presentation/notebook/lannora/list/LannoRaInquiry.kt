package mobile.banking.presentation.notebook.lannora.list

import app.deposit.model2.InquiryLoanEvent
import app.deposit.model2.LoanInquirySuccess
import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.newfeatures.ComponentHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import product.LoanNameSource

/**
 * The other-loan list's loan click (LannoRaListViewModel.reportFetcher, a ComponentHolder whose
 * delegate is the loan name source): the bank is asked about the loan's number, as the notebook
 * search's and the loan select screen's inquiries ask; a known loan gives LoanInquirySuccess with
 * the clicked loan, on which LannoRaListRoute opens the pay screen. Errors keep the base mapper's
 * message.
 */
fun ComponentHolder.fetchReport(event: InquiryLoanEvent): Flow<Any?> =
    (delegate as LoanNameSource).fetch(event.loan.loanNumber.orEmpty())
        .map { LoanInquiryResultMapper(it as SealedMarker, event).map() }

private class LoanInquiryResultMapper(
    marker: SealedMarker,
    private val event: InquiryLoanEvent,
) : SuspendResultMapper<DataState>(marker, event) {
    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            responseStateMessage = ResponseStateMessage(
                Response2(
                    message = null,
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            viewState = LoanInquirySuccess(event.loan),
            stateEvent = event,
        )
}
