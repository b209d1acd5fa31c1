/*
 * Calls syncSession on balanceUseCase, and does nothing when balanceUseCase is null.
 */
package mobile.banking.viewmodel

suspend fun ApplicationStateObserver(viewModel: ApplicationViewModel) {
    viewModel.balanceUseCase?.syncSession()
}
