/*
 * Cancels a deposit-close request. When there is no network, it posts an error resource to
 * resultEvent with code 12164 and the no-internet string, and makes no call. Otherwise it posts
 * loading, calls the cancel API and runs the success handler on Dispatchers.Main. Any exception
 * from the cast, the headers or the call goes to the error handler, which also runs on
 * Dispatchers.Main.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobile.banking.entity.CancelRequestDepositCloseEntity
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService
import mob.banking.android.R

internal suspend fun cancelDepositCloseCoroutine(
    viewModel: DepositCloseViewModel,
    entity: CancelRequestDepositCloseEntity
) {
    try {
        when {
            !AppUtils.isNetworkConnected(viewModel.getApplication<android.app.Application>()) -> {
                viewModel.resultEvent.postValue(
                    Resource(
                        ErrorResponseMessage().apply {
                            errorCode = 12164
                            errorMessage =
                                viewModel.getApplication<android.app.Application>().getString(R.string.alert_Internet1)
                        }
                    )
                )
            }
            else -> {
                viewModel.resultEvent.postValue(Resource.newLoading())
                // If webService is not a DepositOfflineCloseApiService, this cast throws
                // ClassCastException, and the catch block hands it to the error handler.
                val response = (viewModel.configStore.webService as DepositOfflineCloseApiService).cancelCloseDeposit(viewModel.configStore.buildHeaders(), entity)
                // the result is handled on the main thread
                withContext(Dispatchers.Main) {
                    // The success handler gets the raw response, whether it succeeded or not, plus
                    // a null third argument. Its invokeSuspend is called directly with Unit.
                    DepositCloseSuccessCoroutine(
                        response,
                        viewModel,
                        null
                    ).invokeSuspend(Unit)
                }
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            DepositCloseErrorCoroutine(e, viewModel, null).invokeSuspend(Unit)
        }
    }
}
