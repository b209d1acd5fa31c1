/*
 * Serves as a callback for ChangeFirstPinFragment, and the action fixed at construction decides
 * how the value is read. Action 0 treats it as a result message, and any other action treats it as
 * a Boolean. That Boolean swaps the scroll and loading views and, when true, launches fetchData in
 * the fragment's lifecycle scope.
 */
package mobile.banking.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mob.banking.android.R

class ChangeFirstPinResultHandler(
    private val fragment: ChangeFirstPinFragment,
    private val action: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any =
        when (action) {

            0 -> { // Show result page if the card OTP was activated
                val resultMessage = value as String?
                val successMessage = fragment.getString(R.string.cardOtpIsActivated)
                // Success is an exact match with the cardOtpIsActivated text. A null message falls
                // to the alert branch, where !! throws.
                if (resultMessage == successMessage) {
                    fragment.showResult(resultMessage, fragment.getPinRequest().value)
                } else {
                    fragment.showAlert(resultMessage!!, fragment.getString(R.string.error))
                }

                Unit
            }

            else -> { // Toggle between the content and the retry layout
                val isBusy = value as Boolean
                fragment.binding.scrollView.visibility = if (isBusy) View.VISIBLE else View.GONE
                fragment.binding.loadingView.visibility = if (isBusy) View.GONE else View.VISIBLE

                if (isBusy)
                    fragment.lifecycleScope.launch { fragment.fetchData() }

                Unit
            }
        }
}
