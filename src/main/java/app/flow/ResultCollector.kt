package app.flow

import app.dalnodex.ResponseStateMapper
import app.deposit.DispatchingStateHandler
import app.deposit.model2.InquiryLoanInfoEvent
import app.deposit.model2.LannoRaDestinationFetchFailed
import app.deposit.model2.LoanListResult
import app.deposit.model2.LoanListSuccess
import app.deposit.model2.OtherLoansFetchFailed
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.loan.event.InquiryLoanInfoSuccess
import app.loan.event.LoanState
import app.loan.event.UpdateLannoRaEvent
import app.loan.event.UpdateSuccess
import app.loan.sync.LoanSyncRetryFlow
import app.loan.sync.LoanSyncSource
import app.loan.sync.PendingLoanSyncSender
import app.network.result.SuspendResultMapper
import app.notebook.search2.InquiryLoanEvent
import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ViewState
import mobile.banking.data.loan.inquiryName.model.LoanInquiryNameResponseDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Written from its callers: the repository flows' result collector. Each caller hands it the
 * downstream collector, the object it loaded through ([owner]), a [kind] and the request the
 * results answer ([request]); [dispatch] turns each collected state into what goes downstream.
 * The Java resume frames (suspend/, app/pipeline, app/cards2, app/card/sync) re-enter [dispatch].
 *
 * Kinds whose mapping no caller or file tells (3, 4, 9, 13, 14, 19, 20, 21, 29)
 * forward each value as it came.
 */
class ResultCollector(
    val downstream: FlowCollector<Any?>,
    val owner: Any?,
    val kind: Int,
    val request: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        dispatch(value)
    }

    /** A loan name inquiry's success as the inquired loan with the name the bank gave it; other results as they are. */
    private fun named(value: SealedMarker, event: InquiryLoanInfoEvent): SealedMarker {
        val answer = (value as? ApiSuccess)?.data as? LoanInquiryNameResponseDomainEntity ?: return value
        return ApiSuccess(event.loan.copy(loanName = answer.loanName ?: event.loan.loanName))
    }

    suspend fun dispatch(value: Any?) {
        when (kind) {
            // LoanStatusCollector: the loan info inquiry of the select screen (its mapper tag 3).
            // The mapper hands the loan on to the payment: the chosen loan, named as the bank's answer names it.
            0 -> downstream.emit(ResponseStateMapper(named(value as SealedMarker, request as InquiryLoanInfoEvent), request, 3).map())
            // ProductStatusCollector: the notebook search's loan inquiry (its mapper tag 2).
            1 -> downstream.emit(ResponseStateMapper(value as SealedMarker, request as InquiryLoanEvent, 2).map())
            // LoanSelectionFlow and LoanInterestCollector: the stored new order maps the way their
            // fallbacks (LoanInteractor.loadLoanOrError, LannoRaManager.runWithErrorDefault) do.
            5 -> downstream.emit(DispatchingStateHandler(value as SealedMarker, request, 2).map())
            6 -> downstream.emit(DispatchingStateHandler(value as SealedMarker, request, 3).map())
            // LoanDataCollector (the list screen) and LoanDetailCollector (the select screen).
            7 -> emitLoanList(value as SealedMarker, request as OtherLoansFetchFailed) { LoanListResult(it) }
            8 -> emitLoanList(value as SealedMarker, request as LannoRaDestinationFetchFailed) { LoanListSuccess(it) }
            // The loan upsert screen (UpsertDestLoanViewModel): DepositInsertFlowCollector's loan
            // name inquiry and LannoRaSaveCollector's update of the edited loan.
            10 -> downstream.emit(
                LoanUpsertMapper(value as SealedMarker, LoanState.InquiryLoanInfoLoading) {
                    InquiryLoanInfoSuccess(it as LoanInquiryNameResponseDomainEntity)
                }.map()
            )
            18 -> downstream.emit(
                LoanUpsertMapper(value as SealedMarker, LoanState.UpdateLoading) {
                    UpdateSuccess((request as UpdateLannoRaEvent).loan)
                }.map()
            )
            // InsertLannoRaCollector: the new loan of the upsert screen, as the server and the store gave it its ids.
            11 -> downstream.emit(
                LoanUpsertMapper(value as SealedMarker, LoanState.InsertLoading) {
                    app.loan.event.InsertSuccess(it as LannoRaDomainEntity)
                }.map()
            )
            // CardStateCollector: the subsidiary-deposit filter config fetched when none was kept (owner: the
            // config request, request: the repository): kept, then mapped as the repository's config request maps it.
            28 -> {
                val marker = value as SealedMarker
                (request as app.card.drabeza.EvdeViaDepositRepository).keepConfig(marker)
                downstream.emit(app.card.drabeza.ReportFilterResultMapper(marker, owner as evdevia.GetConfigStateEvent).map())
            }
            // app.wallet.balance.InvoiceRequestFlow, the wallet statement (owner: its event, request: the
            // dependencies holding the statement): the page goes into the statement, the screen gets its state.
            17 -> downstream.emit(
                app.wallet.balance.InvoiceResultMapper(
                    value as SealedMarker,
                    owner as wallet.events.WalletInvoiceStateEvent,
                    (request as deposit.list.sync.CardDependencies).dependencies as app.wallet.invoice.InvoiceHolder?,
                ).map()
            )
            else -> downstream.emit(value)
        }
    }

    /**
     * A loaded loan list becomes the screen's success state; the old local order is then copied
     * onto the loans once per user (LoanSyncSource's LoanSyncRetryFlow, PendingLoanSyncSender).
     * Loading and error results map through the list screens' shared mapper.
     */
    private suspend fun emitLoanList(
        value: SealedMarker,
        event: loan.event.StateEvent,
        success: (List<LannoRaDomainEntity>?) -> ViewState,
    ) {
        if (value !is ApiSuccess) {
            downstream.emit(DispatchingStateHandler(value, event, kind).map())
            return
        }
        @Suppress("UNCHECKED_CAST")
        val loans = value.data as List<LannoRaDomainEntity>?
        downstream.emit(
            DataState(
                ResponseStateMessage(
                    Response2(
                        message = null,
                        uiComponentType = CardListCategory.INSTANCE,
                        messageType = DepositInquirySubmitAction.INSTANCE,
                    )
                ),
                success(loans),
                event,
            )
        )
        val source = owner as LoanSyncSource
        if (kind == 7) LoanSyncRetryFlow(source)(loans.orEmpty()) else PendingLoanSyncSender(source)(loans.orEmpty())
    }
}

/**
 * The loan upsert screen's states of one request: [loading] while it runs, the [success] state of a
 * loaded result; errors are the base mapper's. Its events (app.loan.event.LoanStateEvent) are no
 * StateEvent, so the states carry none.
 */
private class LoanUpsertMapper(
    result: SealedMarker,
    private val loading: ViewState,
    private val success: (Any?) -> ViewState,
) : SuspendResultMapper<DataState>(result, null) {

    override suspend fun mapData(data: Any?): DataState? = DataState(
        ResponseStateMessage(
            Response2(
                message = null,
                uiComponentType = CardListCategory.INSTANCE,
                messageType = DepositInquirySubmitAction.INSTANCE,
            )
        ),
        success(data),
        null,
    )

    override suspend fun mapEmpty(): DataState? = handleMessage(null)?.apply { viewState = loading }
}
