/*
 * Loads the invoice list in two steps and emits exactly one DataState per call. It first
 * normalizes the request in place and validates it. If the mapped validation state carries an
 * ErrorTypes message, it emits that state; otherwise it fetches the list and emits the mapped
 * fetch result.
 */
package deposit.invoicelist

import loan.event.DataState
import loan.event.ErrorTypes
import app.deposit6.DepositRemoteSource
import mobile.banking.domain.invoice.deposit.enums.InvoiceAmountType
import app.deposit.errors.TelreVanErrorEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.core.model.invoice.deposit.TelreVanListRequestDomainEntity
import mapping.CoroutineDispatchers as ResultMapper

class TelreVanListFlow(
    private val repository: DepositRemoteSource,
    private val request: TelreVanListRequestDomainEntity
) {
    suspend fun invoke(collector: FlowCollector<DataState?>) {
        val errorEvent = TelreVanErrorEvent.INSTANCE
        // When the hour option is null or false, the time window is set to the whole day, 00:00 to
        // 23:59, replacing any hours the caller set.
        request.apply {
            invoiceAmountType = InvoiceAmountType.Both
            if (isHourOptionEnabled == null || isHourOptionEnabled == false) {
                startHour = "00"
                endHour = "23"
                startMinute = "00"
                endMinute = "59"
            }
        }
        val result = withContext(Dispatchers.Default) {
            TelreVanRequest(repository, request).invoke()
        }
        val mapper = ResultMapper(result, errorEvent)
        val dataState = mapper.map()
        // Only a failed check carries a message (an error type), and that state is emitted as is.
        val message = dataState.responseStateMessage?.response?.messageType
        // Any other response type is emitted as is; otherwise the invoice list is fetched
        if (message is ErrorTypes) {
            collector.emit(dataState)
            return
        }

        // This step runs whenever validation produced no ErrorTypes, including when the mapped
        // state has no message at all.
        val apiCall = withContext(Dispatchers.IO) {
            TelreVanListFetch(repository, request).invoke()
        }
        val resultMapper = InvoiceListResultMapper(apiCall, errorEvent)
        collector.emit(resultMapper.mapResult())
    }
}
