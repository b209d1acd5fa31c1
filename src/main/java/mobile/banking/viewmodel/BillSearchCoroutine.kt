/*
 * Runs a mobile-number bill inquiry for BillViewModel and forwards every state the inquiry flow
 * emits to reportEvent, in the order they arrive. Without a network connection, or if anything
 * throws, a GenericErrorResponse built from errorState is posted instead.
 */
package mobile.banking.viewmodel

import android.app.Application
import app.error.model.GenericErrorResponse
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import billmodel.BillInquiryInput
import billpayment3.SelnoRelFlow2
import mobile.banking.util.AppUtils

suspend fun BillViewModel.searchBills(phoneNumber: String) {
    try {
        if (AppUtils.isNetworkConnected(getApplication<Application>().applicationContext)) {
            // The number is stored only when a connection exists, and before the request starts.
            mobileNumber = phoneNumber
            val request = BillInquiryInput("MOBILE", phoneNumber)
            SelnoRelFlow2(billRepository, request)().collect { viewState ->
                when (viewState) {
                    // The loading marker is passed on, so the bill sheet shows its progress.
                    is LoadingMarker -> {
                        reportEvent.postValue(viewState)
                    }

                    is ApiSuccess -> {
                        reportEvent.postValue(viewState)
                    }

                    else -> {
                        reportEvent.postValue(viewState)
                    }
                }
            }
        } else {
            reportEvent.postValue(GenericErrorResponse(errorState))
        }
    } catch (e: Exception) {
        e.message
        reportEvent.postValue(GenericErrorResponse(errorState))
    }
}
