/*
 * Runs chequeBeneficiariesJob through safeApiCall and posts its result to pendingState.
 */
package mobile.banking.viewmodel

suspend fun PichakChequeConfirmViewModel.pichakChequeConfirm() {
    val result = chequeService.safeApiCall {
        chequeBeneficiariesJob(this)
    }
    pendingState.postValue(result)
}
