/*
 * Fetches the digital account balance for one deposit, or posts a network error if there is no
 * connection. When connected, the request runs on the caller's context and its response goes to
 * DepositBalanceUpdater, which alone is switched to Dispatchers.IO.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.banking.rest.service.apiService.DigitalApiService
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

suspend fun BalanceOfDigitalAccountCoroutine(
    viewModel: ApplicationViewModel,
    deposit: String
) {
    if (!AppUtils.isNetworkConnected(viewModel.context)) {

        // No request is sent here; the deposit goes into the error Resource so the observer knows
        // which deposit failed.
        viewModel.depositErrorLiveData.postValue(Resource.newError(deposit, "12164"))
    } else {
        val repositoryBalanceApiResponse =
            (viewModel.repository.digitalApiService as DigitalApiService)
                .getBalanceOfDigitalAccount(viewModel.repository.buildHeaders())
        withContext(Dispatchers.IO) {
            // The updater is run once by calling invokeSuspend(Unit) directly, with null as its
            // last argument.
            DepositBalanceUpdater(
                repositoryBalanceApiResponse,
                viewModel,
                deposit,
                null
            ).invokeSuspend(Unit)
        }
    }
}
