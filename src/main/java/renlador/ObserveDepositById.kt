/*
 * Exposes the single-report lookup as a cold flow for screens that show progress. The lookup runs
 * inside CoroutineHelper.safeCall on the repository dispatcher, so the second emission is whatever
 * safeCall returns.
 */
package renlador

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.error.model.LoadingMarker
import mobile.banking.viewmodel.CoroutineHelper

class ObserveDepositById(private val repository: RenlaDorRepository,private val depositId:Long) {
    // Emits the loading marker first, then the loaded report
    operator fun invoke(): Flow<Any?> = flow {
        emit(LoadingMarker)
        emit(CoroutineHelper.safeCall(repository.dispatcher) { LoadDepositById(repository,depositId)() })
    }
}
