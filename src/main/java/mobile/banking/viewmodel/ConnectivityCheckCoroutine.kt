/*
 * Runs a network callback only when the device is online. When offline, it posts error code 12164
 * with the no-internet text and skips the callback. Any exception from the callback goes to
 * handleNetworkExceptions with the same LiveData.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.MutableLiveData
import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

suspend fun connectivityCheckCoroutine(
    viewModel: BaseViewModel,
    data: MutableLiveData<in Resource<Any?>>?,
    callback: suspend () -> Unit
) {
        try {
            when {
                !AppUtils.isNetworkConnected(viewModel.getApplication<android.app.Application>()) -> {
                    data?.postValue(Resource<Any?>(ErrorResponseMessage().apply {
                        errorCode = 12164
                        errorMessage =
                            viewModel.getApplication<android.app.Application>().getString(R.string.alert_Internet1)
                    }))
                }
                else -> {
                    // When data is null, nothing is posted, but the callback still runs while
                    // online.
                    data?.postValue(Resource.newLoading<Any?>())
                    callback()
                }
            }
        } catch (e: Exception) {
            viewModel.handleNetworkExceptions<Any?>(e, data)
        }
}
