/*
 * Emits a loading marker, then the LoanListFetcher result run through safeApiCall on ioDispatcher
 * and cast to SealedMarker.
 */
package app.loan

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall

fun LoanRepositoryImpl.LoanListFlow(forceRefresh: Boolean): Flow<Any> = flow {

    emit(LoadingMarker)

    val result: Any? = safeApiCall(ioDispatcher, null, { LoanListFetcher(forceRefresh) })
    emit(result as SealedMarker)
}
