/*
 * Emits a loading marker, then runs LoanNameInquiry for the loan number through safeApiCall on
 * ioDispatcher and emits that result as a SealedMarker.
 */
package app.loan

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall

fun LoanRepositoryImpl.LoanNameFlow(loanNumber: String): Flow<Any> = flow<Any> {

    emit(LoadingMarker)

    val result: Any? = safeApiCall(
        ioDispatcher,
        null,
        { LoanNameInquiry(loanNumber) }
    )

    emit(result as SealedMarker)
}
