package transfer.card.report

import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import transfer.ceiling.result.StateEvent

/**
 * The requests of the card transfer report screens (CardTransferReportViewModel.fetchReport), as
 * handleCardTransferReportEvent routes them: read one report by id, save one report, load the
 * report list, save a report list, inquire a transfer's status, and the report's PDF. They travel
 * in loan.event.DataState too, so each answers that StateEvent: no error text of its own, named by
 * its class, and a failed request may be asked again.
 */
sealed class CardTransferReportEvent : StateEvent(), loan.event.StateEvent {

    override fun getMessage(): String? = null

    override fun getDetail(): String = "CardTransferReportEvent:" + javaClass.simpleName

    override fun isRecoverable(): Boolean = true

    class ReportIdEvent(val reportId: String) : CardTransferReportEvent()

    class SaveReportEvent(val request: CardTransferReportDomainEntity) : CardTransferReportEvent()

    object LoadReportEvent : CardTransferReportEvent()

    class ReportListEvent(val reportList: List<CardTransferReportDomainEntity>) : CardTransferReportEvent()

    class TransferStatusEvent(val request: TransferStatusRequestDomainEntity) : CardTransferReportEvent()

    class ReportPdfEvent(val report: CardTransferReportDomainEntity) : CardTransferReportEvent()
}
