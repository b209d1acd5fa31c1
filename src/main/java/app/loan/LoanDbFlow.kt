package app.loan

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper

fun LoanRepositoryImpl.LoanDbFlow(loanId: Long): Flow<Any> = flow {

    emit(LoadingMarker)

    // This database read goes through safeCall on ioDispatcher, not safeApiCall.
    val result: Any? = CoroutineHelper.safeCall(
        ioDispatcher,
        { LoanDbLookup(loanId) }
    )

    emit(result as SealedMarker)
}
