package app.cardtransfer2

import app.transfer.card2.CardListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import loan.event.StateEvent
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.BaseRetrofitRequest

/**
 * Bundles the card list repository with the dispatcher used for all cache and network calls in
 * these flows.
 */
class ReportRepositoryHolder(
    val repository: CardListRepository,
    val database: CoroutineDispatcher,
    val kind: Int,
) : BaseRetrofitRequest() {

    /**
     * Every report flow sharing this holder is routed to the deposit service.
     */
    override fun getServiceType(): ServiceKind =
        ServiceKind.depositService

    /** The stored report with this id (handleCardTransferReportEvent's read by id). */
    fun reportId(stateEvent: StateEvent, reportId: String): Flow<DataState?> =
        flow { ReportCollector(this@ReportRepositoryHolder, reportId, stateEvent).collect(this) }

    /** The customer's stored report list. */
    fun loadReportEvent(stateEvent: StateEvent): Flow<DataState?> =
        flow { ReportLoadFlow(this@ReportRepositoryHolder, stateEvent).collect(this) }

    /** Stores one report. */
    fun saveReportEvent(stateEvent: StateEvent, request: CardTransferReportDomainEntity): Flow<DataState?> =
        flow { SaveReportFlow(this@ReportRepositoryHolder, request, stateEvent).collect(this) }

    /** Stores a report list in one batch. */
    fun saveReportListEvent(stateEvent: StateEvent, reportList: List<CardTransferReportDomainEntity>): Flow<DataState?> =
        flow { SaveReportListFlow(this@ReportRepositoryHolder, reportList, stateEvent).collect(this) }

    /** The bank's current status of one card transfer (the report screen's status inquiry). */
    fun loadStatusEvent(stateEvent: StateEvent, request: TransferStatusRequestDomainEntity): Flow<DataState?> =
        flow { TransferStatusFlow(this@ReportRepositoryHolder, request, stateEvent).collect(this) }

    /** The report's PDF file from the bank (the report screen's PDF request), through the status inquiry's source. */
    fun loadPdfEvent(stateEvent: StateEvent, report: CardTransferReportDomainEntity): Flow<DataState?> =
        flow { ReportPdfFlow(this@ReportRepositoryHolder, report, stateEvent).collect(this) }
}
