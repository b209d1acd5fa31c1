/*
 * Inquires a bail. It posts loading to bailLiveData, awaits the repository, then hands the
 * response to inquiryBailResponseCoroutine on the main thread. Failures reach
 * InquiryBailErrorHandler, also on the main thread.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.banking.entity.BailRequestModel
import mobile.banking.util.Resource

fun InquiryBailViewModel.inquireBail(model: BailRequestModel) =
    viewModelScope.launch {
        try {
            bailLiveData.postValue(Resource.newLoading<Any?>())
            var response = repository.inquireBail(model)
            withContext(Dispatchers.Main){
                this@inquireBail.inquiryBailResponseCoroutine(response)
            }

        } catch (exception: Exception) {
            // Cancellation also arrives as an exception; isActive keeps a cancelled scope from
            // reaching the error handler.
            if (isActive) {
                withContext(Dispatchers.Main) {
                    mobile.banking.viewmodel.InquiryBailErrorHandler(exception, this@inquireBail, null).invokeSuspend(Unit)
                }
            }
            exception.message
        }
    }
