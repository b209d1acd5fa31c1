/*
 * Runs one deposit request as a flow. It emits LoadingMarker, then fetches and maps the response
 * through DepositDataMapper. On success it saves a report and emits ApiSuccess carrying the saved
 * cache id. The save runs after the fetch so the report can hold the server's date and time.
 */
package renlador

import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import app.cheque.deposit.RenlaDorRequest
import app.cheque.deposit.RenlaDorResponseDomainEntity as RenlaDorResponseEntity
import app.cheque.deposit2.RenlaDorResponseApiEntity
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.ChequeFormat
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.CoroutineUtils
import app.error.model.LoadingMarker

internal class MelriLorCoroutine(
    private val repository: RenlaDorRepository,
    private val source: suspend () -> RenlaDorResponseApiEntity,
    private val request: RenlaDorRequest,
    private val type: ChequeFormat,
) {

    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)

        // The mapping runs on the repository dispatcher, and its result is checked with isSuccess
        // before anything is written.
        val response = CoroutineHelper.safeCall(repository.dispatcher) {
            DepositDataMapper(
                repository = repository,
                source = source
            ).invoke()
        }

        // A failed deposit call is passed on as it is and nothing is saved.
        if (!isSuccess(response)) {
            collector.emit(response)
            return
        }

        val entity = response.dataOrNull() as RenlaDorResponseEntity?

        val savedReport = CoroutineHelper.withContext(repository.dispatcher) {
            SaveReportCoroutine(
                repository = repository,
                request = request,
                entity = entity,
                format = type,
            ).invoke()
        }

        // If the save gives a null id, cacheId becomes 0L. A null entity emits ApiSuccess(null).
        val depositEntity = if (entity != null) {
            val id = savedReport as Long?

            RenlaDorResponseEntity(
                date = entity.date,
                time = entity.time,
                clientRequestId = entity.clientRequestId,
                cacheId = id ?: 0L
            )
        } else {
            null
        }

        collector.emit(ApiSuccess(depositEntity))
    }
}
