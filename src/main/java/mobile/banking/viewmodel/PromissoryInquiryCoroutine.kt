/*
 * Loads customer details through the interactor into confirmEvent, posting loading first.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import app.customer.CustomerDetailResponseDomainEntity
import kotlinx.coroutines.launch
import mobile.banking.util.Resource

fun PromissoryViewModel.inquirePromissory() =
    viewModelScope.launch {
        confirmEvent.postValue(Resource.newLoading())

        try {
            val result = interactor.load()
            if (result.isSuccess)
                // A success holding null posts nothing after loading.
                result.getOrNull()?.run {
                    confirmEvent.postValue(Resource.newSuccess(this))
                }
            else
                confirmEvent.postValue(Resource.newSuccess(CustomerDetailResponseDomainEntity()))
        } catch (exception: Exception) {
            exception.message
            confirmEvent.postValue(Resource.newSuccess(CustomerDetailResponseDomainEntity()))
        }
    }
