package mobile.banking.viewmodel

import android.app.Application
import app.error.model.GenericErrorResponse
import inquiry.InquiryRequest
import mobile.banking.util.AppUtils
import mobile.banking.util.Resource

suspend fun BillViewModel.searchBills(phoneNumber: String) {
    try {
        // Without a connection no request is made and mobileNumber keeps its earlier value; only
        // the error is posted.
        if (AppUtils.isNetworkConnected(getApplication<Application>().applicationContext)) {
            mobileNumber = phoneNumber
            val request = InquiryRequest("MOBILE", phoneNumber)
            billRepository.searchBillFlow(request).collect { viewState ->
                when (viewState) {
                    is Resource.Loading -> {
                        // A Boolean true payload clears every loading tagged "1". Any other
                        // payload is passed on as the loading state for that tag.
                        if (viewState.payload is Boolean && viewState.payload)
                            clearAllLoadings("1")
                        else
                            setLoadingState(viewState.payload, "1")
                    }

                    is Resource.Success -> {
                        reportEvent.postValue(
                            Resource.Success<Event<Any>>(
                                Event(
                                    viewState.payload!!
                                )
                            )
                        )
                    }

                    is Resource.Failure -> {
                        reportEvent.postValue(viewState)
                    }
                }
            }
        } else {
            reportEvent.postValue(GenericErrorResponse(errorState))
        }
    } catch (e: Exception) {
        e.message
        // Any exception from the flow or the collector ends up as the same generic error event.
        reportEvent.postValue(GenericErrorResponse(errorState))
    }
}
