package app.wallet.balance

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.wallet.invoice.InvoiceHolder
import app.wallet.serialization.StatementType
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.wallet.model.WalletInvoiceResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import wallet.events.WalletInvoiceStateEvent

/**
 * Written from its caller (app.flow.ResultCollector kind 17, the statement fetch of InvoiceRequestFlow):
 * a fetched page of the wallet statement goes into [holder], which the result and detail screens read
 * (the first page replaces the rows, a later page is added to them; the totals in and out are summed
 * over the rows), and the screen gets the submit message its inquiry route opens the result on, with
 * endReach set once every row the bank counts is held. Errors map as the base mapper maps them.
 */
class InvoiceResultMapper(
    result: SealedMarker,
    private val event: WalletInvoiceStateEvent,
    private val holder: InvoiceHolder?,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? {
        val page = data as WalletInvoiceResponseDomainEntity
        val request = event.requestDomainEntity
        val items = page.items.orEmpty()
        val rows = if ((request?.pageNumber ?: 1) <= 1) items else holder?.statements?.value.orEmpty() + items
        holder?.statements?.value = rows
        holder?.amount?.value = rows.filter { it.transactionType == StatementType.Deposit }.sumOf { it.amount ?: 0L }
        holder?.description?.value = rows.filter { it.transactionType == StatementType.Withdraw }.sumOf { it.amount ?: 0L }
        val endReach = items.isEmpty() || rows.size >= (page.recordCount ?: 0L)
        return DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE)),
            WalletInvoiceInquiryViewState(request = request, endReach = endReach),
            event,
        )
    }
}
