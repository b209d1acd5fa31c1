package app.cardtransfer2

import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.StateEvent
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.card.common.TransferStatusRequestDomainEntity
import transferstatus.TransferStatusRemoteSource

/**
 * Asks the bank for a card transfer's status (the report screen's status inquiry) and emits the
 * mapped answer once. The call goes to the card list repository's second source, the transfer
 * status web service, with the holder's headers.
 */
class TransferStatusFlow(
    private val repository: ReportRepositoryHolder,
    private val request: TransferStatusRequestDomainEntity,
    private val config: StateEvent,
) {
    suspend fun collect(
        collected: FlowCollector<DataState?>,
    ) {
        val result = safeApiCall(repository.database) {
            (repository.repository.fallbackApi.target as TransferStatusRemoteSource)
                .transferStatusService(HashMap(repository.getHeaders()), request)
        }
        collected.emit(TransferStatusResultMapper(result, config).map() as DataState?)
    }
}
