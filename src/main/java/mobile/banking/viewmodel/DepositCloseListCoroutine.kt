/*
 * Fetches the list of deposits that can be closed and posts the outcome to depositListState. When
 * offline, it posts an error with code 12164 and the alert_Internet1 text without calling the
 * service. Any exception is handed to DepositCloseListErrorCoroutine on the main dispatcher.
 */
package mobile.banking.viewmodel

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mob.banking.android.R

import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

suspend fun DepositCloseViewModel.depositCloseListCoroutine(
    requestEntity: GetDepositCloseListRequestEntity?
) {
    try {
        if (AppUtils.isNetworkConnected(getApplication<Application>())) {
            // A null request entity means no call is made, response stays null, and nothing is
            // posted at all.
            val response = requestEntity?.let {
                (configStore.webService as DepositOfflineCloseApiService).getDepositCloseList(
                    configStore.buildHeaders(),
                    it
                )
            }
            if (response != null && response.isSuccessful) {
                // A successful response with a null body also posts nothing.
                response.body()?.let { depositListState.postValue(Resource.newSuccess(it)) }
            } else {
                if (response != null) {
                    // Failed responses go through postConnectionFailedResponseMessage into the
                    // same live data.
                    postConnectionFailedResponseMessage(response, depositListState)
                }
            }
        } else {
            val errorResponseMessage = ErrorResponseMessage()
            errorResponseMessage.errorCode = 12164
            errorResponseMessage.errorMessage = getApplication<Application>().getString(R.string.alert_Internet1)
            depositListState.postValue(Resource(errorResponseMessage))
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { DepositCloseListErrorCoroutine(e, this@depositCloseListCoroutine, null).invokeSuspend(Unit) }
    }
}
