/*
 * Emits a loading marker, then the RemainingDebtFetcher result for the loan number and branch
 * code, run through safeApiCall on ioDispatcher and cast to SealedMarker.
 */
package app.loan

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall

fun LoanRepositoryImpl.RemainingDebtFlow(loanNumber: String, branchCode: String): Flow<Any> = flow {

    emit(LoadingMarker)

    val result: Any? = safeApiCall(
        ioDispatcher,
        null,
        { RemainingDebtFetcher(loanNumber, branchCode) }
    )

    emit(result as SealedMarker)
}
