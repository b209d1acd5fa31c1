package app.loan

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper

fun LoanRepositoryImpl.LoanDbFlow(loanId: Long): Flow<Any> = flow {

    emit(LoadingMarker)

    // This database read goes through withContextCall on ioDispatcher, not withTimeoutOrDefault.
    val result: Any? = CoroutineHelper.withContextCall(
        ioDispatcher,
        { LoanDbLookup(loanId) }
    )

    emit(result as SealedMarker)
}
