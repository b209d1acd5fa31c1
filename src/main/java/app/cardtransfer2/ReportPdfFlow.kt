package app.cardtransfer2

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.flow.FlowCollector
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.NoneState
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.transfer.card.common.CardTransferReportDomainEntity
import transferstate.ErrorMessageState
import transferstate.ReportPdfState
import transferstatus.TransferStatusRemoteSource

/**
 * Asks the bank for a card transfer report's PDF and emits the mapped answer once, as TransferStatusFlow does for
 * the status inquiry: the same source (the card list repository's second one) with the holder's headers.
 */
class ReportPdfFlow(
    private val repository: ReportRepositoryHolder,
    private val report: CardTransferReportDomainEntity,
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        val result = safeApiCall(repository.database) {
            (repository.repository.fallbackApi.target as TransferStatusRemoteSource)
                .transferReportPdf(HashMap(repository.getHeaders()), report)
        }
        collected.emit(ReportPdfResultMapper(result, config).map() as DataState?)
    }
}

/** The PDF request's result as the report screen's state: the file's bytes, or the failure's text. */
class ReportPdfResultMapper(
    result: SealedMarker,
    private val event: StateEvent?,
) : SuspendResultMapper<DataState>(result, event) {

    override suspend fun mapData(data: Any?): DataState? =
        DataState(
            ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, NoneState.INSTANCE)),
            ReportPdfState(data as ByteArray),
            event,
        )

    override suspend fun mapError(errorResponse: ErrorResponseDomainEntity?): DataState? =
        super.mapError(errorResponse)?.apply {
            viewState = ErrorMessageState(errorResponse?.errorMessage)
        }

    override suspend fun networkError(): DataState? =
        super.networkError()?.apply {
            viewState = ErrorMessageState(responseStateMessage?.response?.message?.toString())
        }
}
