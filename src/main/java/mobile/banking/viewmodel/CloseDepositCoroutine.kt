/*
 * Closes a deposit and reports the outcome through closeEvent as Resource values. With a network
 * connection it sends the close request over the config store's web service, with the built
 * headers, and posts loading, then the body on success or the parsed error body otherwise. Without
 * a connection it posts a fixed no-internet error instead. Exceptions go to
 * DepositCloseErrorHandler on the main thread.
 */
package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.rest.entity.DepositCloseRequestEntity
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

fun DepositCloseViewModel.closeDeposit(closeRequestModel: DepositCloseRequestEntity) =
    viewModelScope.launch {
        try {
            val context = getApplication<Application>()

            if (AppUtils.isNetworkConnected(context)) {
                ((configStore.webService) as DepositOfflineCloseApiService).setupCloseDeposit(
                    configStore.buildHeaders(),
                    closeRequestModel
                )
                .run {
                    // Loading is posted only after the response has already returned, just before
                    // its outcome.
                    closeEvent.postValue(Resource.newLoading())
                    if (raw().isSuccessful)
                        // A successful response without a body leaves loading as the last posted
                        // state.
                        body()?.let {
                            closeEvent.postValue(Resource.newSuccess(it))
                        }
                    else
                        parseError(errorBody())
                            .let {
                                closeEvent.postValue(Resource(it))
                            }
                }
            } else {
                val errorMessage = ErrorResponseMessage().apply {
                    // No request is sent in this branch.
                    errorCode = 12164
                    errorMessage = context.getString(R.string.alert_Internet1)
                }
                closeEvent.postValue(Resource(errorMessage))
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                DepositCloseErrorHandler(exception, this@closeDeposit, null).invokeSuspend(Unit)
            }
        }
    }
