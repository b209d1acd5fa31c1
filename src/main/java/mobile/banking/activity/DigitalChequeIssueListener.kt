/*
 * Handles two kinds of callback for the cheque issue screen, chosen by index. Index 0 expects a
 * NavDestination: it sets the toolbar title from the destination's label and toggles two toolbar
 * icons. Any other index expects a String and shows it as an error. Passing an argument of the
 * wrong type for the index throws ClassCastException at the cast.
 */
package mobile.banking.activity

import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import mob.banking.android.R

class DigitalChequeIssueListener(
    private val activity: DigitalChequeIssueActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                val navDestination = param as NavDestination
                with(activity) {
                    with(binding.toolbar) {
                        titleTextview.text = navDestination.label
                        // The close icon shows only on the Belnotix id list destination, and the
                        // share icon only on the issue details destination.
                        iconLeftMarginImageview.isVisible =
                            navDestination.id == R.id.digitalChequeBookBelnotixIdListFragment
                        iconRightCellImageview.isVisible =
                            navDestination.id == R.id.digitalChequeIssueDetailsFragment
                    }
                }
            }

            else -> {
                // Error path: the argument must be the message text itself.
                val message = param as String
                with(activity) {
                    showError(message)
                }
            }
        }
    }
}
