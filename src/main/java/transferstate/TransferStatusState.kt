package transferstate

import loan.event.ViewState
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusResponseDomainEntity

/**
 * A view state of the card transfer report screens (one report, the report list, the status inquiry),
 * as CardTransferReportViewModel stores and posts it and the screens' collectors receive it.
 */
sealed class TransferStatusState : ViewState {

    /** The report list was read; ReportSourceTask fills [reports], the list screen reads [items]. */
    open class Loaded(var reports: List<CardTransferReportDomainEntity> = emptyList()) : TransferStatusState() {
        val items: List<CardTransferReportDomainEntity> get() = reports
    }

    /** The report with this id was removed from the list. */
    data class Removed(val id: String) : TransferStatusState()

    /** The list was cleared; the screen fetches it again. */
    data object Cleared : TransferStatusState()
}

/** The name ReportSourceTask builds the loaded list under. */
typealias ReportListState = TransferStatusState.Loaded

/** One report was read. */
data class SuccessState(val report: CardTransferReportDomainEntity) : TransferStatusState()

/** A request is running. */
data object ProgressState : TransferStatusState()

/** The report read failed with this message. */
data class EmptyState(val message: String?) : TransferStatusState()

/** A request failed; a null message shows no dialog. */
data class ErrorMessageState(val message: String?) : TransferStatusState()

/** The status inquiry answered with this response. */
data class TransferStatusResultState(val response: TransferStatusResponseDomainEntity) : TransferStatusState()

/** The screen's buttons and loading panel are hidden (the initial state). */
data object HideButtonState : TransferStatusState()

/** The stored report changed; the screen redraws its rows. */
data object ReloadActionState : TransferStatusState()

/** The report list read failed. */
data object SummaryState : TransferStatusState()

/** A report save or status request failed. */
data object DefaultState : TransferStatusState()

/** The list is empty. */
data object EmptyListState : TransferStatusState()

/** Nothing to show. */
data object IdleState : TransferStatusState()

/** One report was saved under this id. */
data class TransferReportId(val id: String) : TransferStatusState()

/** A report list was saved under these ids (one per report, null for a null entry). */
data class TransferReportIds(val ids: List<String?>) : TransferStatusState()

/** Saving one report failed. */
data object ReportLoadError : TransferStatusState()

/** Saving a report list failed. */
data object ReportListLoadError : TransferStatusState()

/** The report's PDF file was fetched (ReportRepositoryHolder.loadPdfEvent). */
class ReportPdfState(val pdf: ByteArray) : TransferStatusState()
