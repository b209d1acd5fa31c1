/*
 * Routes card transfer report requests to the view model's repositories. The handler class is the
 * suspend job that runs one request, and the extension picks a repository flow by event type and
 * hands it to handleStateEvent.
 */
package transfer.card.report

import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel
import transfer.ceiling.result.StateEvent

/**
 * The coroutine CardTransferReportViewModel.fetchReport launches for one request: the request,
 * which must be a [CardTransferReportEvent], goes through handleCardTransferReportEvent on
 * [repository].
 */
class CardTransferReportEventHandler(
    private val stateEvent: StateEvent,
    private val repository: CardTransferReportViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A StateEvent of any other type makes this cast throw ClassCastException.
        repository.handleCardTransferReportEvent(stateEvent as CardTransferReportEvent)
    }
}

/**
 * Picks the repository flow that matches a card transfer report event
 * and hands it to the view model together with the event.
 */
suspend fun CardTransferReportViewModel.handleCardTransferReportEvent(
    event: CardTransferReportEvent
) {
    // The when is used as a value with no else branch, so each new CardTransferReportEvent subtype
    // needs its own branch here.
    val flow = when (event) {
        is CardTransferReportEvent.ReportIdEvent -> {
            // Report id and load requests use reportRepositoryFirst.
            reportRepositoryFirst.reportId(
                stateEvent = event,
                reportId = event.reportId
            )
        }

        is CardTransferReportEvent.SaveReportEvent -> {
            // Single-report and report-list saves both use reportRepositorySecond.
            reportRepositorySecond.saveReportEvent(
                stateEvent = event,
                request = event.request
            )
        }

        is CardTransferReportEvent.LoadReportEvent -> {
            reportRepositoryFirst.loadReportEvent(stateEvent = event)
        }

        is CardTransferReportEvent.ReportListEvent -> {
            reportRepositorySecond.saveReportListEvent(
                stateEvent = event,
                reportList = event.reportList
            )
        }

        is CardTransferReportEvent.TransferStatusEvent -> {
            // Status and PDF requests use reportRepositoryThird.
            reportRepositoryThird.loadStatusEvent(
                stateEvent = event,
                request = event.request
            )
        }

        is CardTransferReportEvent.ReportPdfEvent -> {
            reportRepositoryThird.loadPdfEvent(
                stateEvent = event,
                report = event.report
            )
        }
    }

    // No branch does more than return its repository's flow, and that flow goes here together with
    // the event.
    handleStateEvent(
        stateEvent = event,
        jobFunction = flow
    )
}
