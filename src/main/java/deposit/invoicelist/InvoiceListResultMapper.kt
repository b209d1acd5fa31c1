package deposit.invoicelist

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.EmptyMessage
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.core.model.invoice.deposit.TelreVanListResponseDomainEntity

/**
 * Written from its caller (TelreVanListFlow): maps the invoice list answer of the deposit invoice
 * form. The list goes out in a view state that holds only the answer (the form's view model hands
 * it to the list screen from onViewStateChanged) with the submit message on which the form's route
 * opens the list; a failed call is the base mapper's error message.
 */
class InvoiceListResultMapper(
    result: Any?,
    private val event: StateEvent,
) : SuspendResultMapper<DataState>(result as SealedMarker, event) {

    suspend fun mapResult(): DataState? = map() as DataState?

    override suspend fun mapData(data: Any?): DataState? = DataState(
        ResponseStateMessage(Response2(null, EmptyMessage, DepositInquirySubmitAction.INSTANCE)),
        DepositInvoiceBasicInformationViewState(listResponse = data as TelreVanListResponseDomainEntity),
        event,
    )
}
