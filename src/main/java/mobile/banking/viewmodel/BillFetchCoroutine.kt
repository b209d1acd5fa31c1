package mobile.banking.viewmodel

import android.app.Application
import billmodel.BillInquiryInput
import billpayment3.SelnoRelFlow2
import mobile.banking.util.AppUtils
import app.error.model.GenericErrorResponse

/**
 * With no network nothing is requested and mobileNumber stays unchanged; the same errorState
 * response is posted as when an exception is caught.
 */
suspend fun BillViewModel.fetchBill(mobileNumber: String) {
    try {
        if (AppUtils.isNetworkConnected(getApplication<Application>().applicationContext)) {
            this.mobileNumber = mobileNumber
            // The bill type is fixed to "MOBILENOW"; each emitted state is handled by
            // BillStateEmitter, which posts it on successEvent.
            SelnoRelFlow2(
                billRepository, BillInquiryInput("MOBILENOW", mobileNumber)
            )().collect(
                BillStateEmitter(this, 3)
            )
        } else successEvent.postValue(GenericErrorResponse(errorState))
    } catch (e: Exception) {
        e.message
        successEvent.postValue(GenericErrorResponse(errorState))
    }
}
