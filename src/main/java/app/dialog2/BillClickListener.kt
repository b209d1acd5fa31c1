/*
 * Handles clicks on the bill bottom sheet, with the action code picked at construction deciding
 * what a click does. Codes 0 and 1 start a bill fetch or a bill search for the screen's mobile
 * number, and do nothing when the screen has none. Code 2 and every other code read the latest
 * report or success event and, when the screen accepts it, store its form state and submit.
 */
package app.dialog2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.CoroutineUtils.Companion.getValueOrNull as getValue
import mobile.banking.viewmodel.fetchBill
import mobile.banking.viewmodel.searchBills
import mobile.core.model.bill.PodBillType
import billpayment.BillPaymentFormState
import app.error.model.SealedMarker

class BillClickListener(
    val screen: BillBottomSheetDialogFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.action) {
            0 -> {
                if (this.screen.hasMobileNumber()) {
                    val viewModel = this.screen.viewModel
                    // Launched in viewModelScope, so the request runs on after this click returns
                    // and ends with the view model.
                    viewModel.viewModelScope.launch { viewModel.fetchBill(screen.mobileNumber) }
                }
                return
            }

            1 -> {
                if (this.screen.hasMobileNumber()) {
                    val viewModel = this.screen.viewModel
                    viewModel.viewModelScope.launch { viewModel.searchBills(screen.mobileNumber) }
                }
                return
            }

            2 -> {
                // A missing event gives null here, which skips the submission.
                val result =
                    this.screen.viewModel.reportEvent.getValue() as SealedMarker?
                if (result != null && this.screen.isValidState(result)) {
                    // Code 2 submits as MOBILE. The branch below does the same from the success
                    // event and submits as MOBILENOW.
                    this.screen.viewModel.paymentFormState = result.getValue() as BillPaymentFormState?
                    this.screen.submit(PodBillType.MOBILE)
                }
                return
            }

            else -> {
                val result =
                    this.screen.viewModel.successEvent.getValue() as SealedMarker?
                if (result != null && this.screen.isValidState(result)) {
                    this.screen.viewModel.paymentFormState = result.getValue() as BillPaymentFormState?
                    this.screen.submit(PodBillType.MOBILENOW)
                }
                return
            }
        }
    }
}
