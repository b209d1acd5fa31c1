/*
 * Handles results for the digital cheque cashing screen. Action 0 copies a code that was read into
 * the search input. Any other action drives the inquiry button and navigation from a Resource in
 * the LOADING, SUCCESS or ERROR state. The button shows a busy state while loading and gets its
 * inquiry label back afterwards, whether the call succeeds or fails.
 */
package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import mob.banking.android.R
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

class CashingInquiryHandler(
    val fragment: DigitalLansaNexCashingFragment,
    action: Int
) : ((Any?) -> Unit) {

    val action = action

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                onReadCodeResult(value as CashingDigitalChequeNetworkRequestEntity?)
            }
            else -> {
                onConfirmCodeResult(value as Resource<*>)
            }
        }
    }

    /**
     * On success, navigation starts before the button label is restored. On error, the button is
     * reset before the error dialog opens, so it is not left busy behind the dialog.
     */
    private fun onConfirmCodeResult(result: Resource<*>) {
        when (result.status) {
            ResultState.LOADING -> {
                fragment.showBusyOrMessage(fragment.binding.loadingButton, null, isBusy = true)
            }
            ResultState.SUCCESS -> {
                fragment.navigateWithDirections(
                    ActionOnlyNavDirections(R.id.to_digitalChequeCashingInquiryResultFragment),
                    R.anim.animation_enter_horizontally,
                    R.anim.animation_leave_horizontally
                )
                fragment.showBusyOrMessage(fragment.binding.loadingButton, fragment.getString(R.string.inquiry), isBusy = false)
            }
            ResultState.ERROR -> {
                fragment.showBusyOrMessage(fragment.binding.loadingButton, fragment.getString(R.string.inquiry), isBusy = false)
                // The server message is passed through sanitizeErrorMessage before it is shown,
                // and a null message is passed along as it is.
                fragment.showErrorDialog(fragment.sanitizeErrorMessage(result.message), false)
            }
        }
    }

    fun onReadCodeResult(it: CashingDigitalChequeNetworkRequestEntity?) {
        // A null entity or a null belnotixID leaves the field unchanged.
        if (!(it?.belnotixID == null)) {
            // Comparing first skips setText when the text already matches. Calling it anyway would
            // fire any text watchers again and reset the cursor.
            if ((fragment.binding.setNewMessagingNumberRow.binding.searchInput.text.toString() != it?.belnotixID)) {
                fragment.binding.setNewMessagingNumberRow.binding.searchInput.setText(it?.belnotixID)
            }
        }
    }
}
