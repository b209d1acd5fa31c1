/*
 * Handles clicks on the basic-information step of issuing a digital cheque, and clickKind picks
 * one of two paths. One path reads the selected deposit from the fragment's binding and navigates
 * with vertical animations. The other path takes the issue request from the fragment's view model
 * and checks its fields in a fixed order. It then either posts one alert message or navigates to
 * the receivers screen with horizontal animations.
 */
package mobile.banking.fragment

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import java.math.BigDecimal
import mob.banking.android.R
import mobile.banking.util.AppUtils

class DigitalChequeIssueClickListener(
    private val clickFragment : DigitalChequeIssueBasicInformationFragment,
    private val clickKind     : Int)
    : View.OnClickListener
{
    override fun onClick(v: View?) {
        // Kind 0 opens the Belnotix id list; any other value validates the issue request and moves on
        // to the receivers screen.
        when (clickKind) {
            // Opens the Belnotix id list for the selected deposit
            0 -> {
                // Both the current deposit and its number may be null, so they are read with safe
                // calls, and a null number leads to the error dialog.
                val deposit     = clickFragment.binding.depositSource.getDeposit().value
                val depositStr  = deposit?.number

                // Without a selected deposit the Belnotix id list has nothing to load, so the user is
                // alerted instead of navigating.
                if (depositStr != null) {
                    // The deposit number is handed to the direction object, so the next screen
                    // knows which deposit to list ids for.
                    val action = ToDigitalChequeBookBelnotixIdListFragment(depositStr)
                    clickFragment.navigateWithDirections(action, R.anim.animation_enter_vertically, R.anim.animation_leave_vertically)
                }
                else {
                    val msg = clickFragment.getString(R.string.empty_deposit)
                    clickFragment.showErrorDialog(msg, false)
                }
            }

            else -> {
                // The checks below stop at the first failure, so each click posts at most one
                // alert. For example, a request that lacks both belnotixId and amount reports only
                // the belnotix alert.
                val viewModel       = clickFragment.viewModel
                val alert           = viewModel.alertMessage
                val issueRequest    = viewModel.getIssueRequest()

                if (!AppUtils.isMeaningful(issueRequest.depositNumber))
                    alert.postValue(viewModel.getString(R.string.empty_deposit))
                else if (!AppUtils.isMeaningful(issueRequest.belnotixId))
                    alert.postValue(viewModel.getString(R.string.cheque_belnotix_id_error_alert))
                else if (issueRequest.amount == null || issueRequest.amount?.compareTo(BigDecimal.ZERO) == 0)
                    alert.postValue(viewModel.getString(R.string.cheque_amount_empty_alert))
                else if (!AppUtils.isMeaningful(issueRequest.dueDate))
                    alert.postValue(viewModel.getString(R.string.cheque_due_date_empty_alert))
                else if (!AppUtils.isMeaningful(issueRequest.reason))
                    alert.postValue(viewModel.getString(R.string.cheque_reason_empty_alert))
                else if (!AppUtils.isMeaningful(issueRequest.description))
                    // Description is the last required field, and navigation happens only when
                    // every earlier check has passed.
                    alert.postValue(viewModel.getString(R.string.cheque_Alert36))
                else
                    clickFragment.navigateWithDirections(ActionOnlyNavDirections(R.id.to_digitalChequeReceiversFragment), R.anim.animation_enter_horizontally, R.anim.animation_leave_horizontally)
            }
        }
    }
}
