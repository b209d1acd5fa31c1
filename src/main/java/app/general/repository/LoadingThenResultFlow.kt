/*
 * Runs a ReligionFetcher inside the same loading-then-result sequence as the other flows. An
 * extension on the context wraps it in a cold Flow, so each new collection emits the loading
 * marker again and refetches.
 */
package app.general.repository

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

class LoadingThenResultFlow(private val repository: GeneralRepositoryContext) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        // A new ReligionFetcher is built on each emission, invoked, and handed to safeApiCall with
        // the context's dispatcher.
        val result = safeApiCall(repository.dispatcher) { ReligionFetcher(repository)() }
        collector.emit(result)
    }
}

/** The religion list's loading-then-result flow over this context (DepositAccountCollector relays it). */
fun GeneralRepositoryContext.loadingThenResultFlow(): Flow<Any> = flow { LoadingThenResultFlow(this@loadingThenResultFlow).emitTo(this) }
