/*
 * Refreshes the deposit list by fetching it again on the IO dispatcher and publishing the outcome
 * to two LiveData holders, depositsLiveData and depositRegistry. Both are set to loading before
 * the fetch. On success the registry gets the response and handleDepositListResponse processes it.
 * A failed response or a thrown exception puts an error in the registry and restores the deposits
 * value captured before the call.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mob.banking.android.R
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

suspend fun ApplicationViewModel.ApplicationDepositListLoadCall() {
    val previousDeposits = depositsLiveData.value
    try {
        // Skips the refresh unless deposits already loaded successfully, and skips it while a
        // registry load is still pending, so overlapping calls do not stack.
        if (previousDeposits?.status != ResultState.SUCCESS ||
            depositRegistry.value?.status == ResultState.LOADING
        ) return

        depositsLiveData.postValue(Resource.newLoading())
        depositRegistry.postValue(Resource.newLoading())

        withContext(Dispatchers.IO) {
            ApplicationRepositoryFetchCall()
        }.also { depositList ->
            if (depositList.isSuccessful) {
                // A null body, or one of another type, makes this cast throw, which lands in the
                // catch branch.
                val response = depositList.body() as DepositListResponseModel
                depositRegistry.postValue(Resource.newSuccess(response))
                handleDepositListResponse(depositList,true)
            } else {
                parseErrorResponse(depositList).apply {
                    depositRegistry.postValue(Resource.newError(
                        null, errorCode.toString()
                    ))
                    // restore the deposits state captured before loading
                    depositsLiveData.postValue(previousDeposits)
                }
            }
        }
    } catch (e: Exception) {
        // The exception path restores the deposits state captured before loading.
        depositsLiveData.postValue(previousDeposits)
        depositRegistry.postValue(
            Resource.newError(
                null, context.getString(R.string.general_error_try_again_message)
            )
        )
        e.message
    }
}
