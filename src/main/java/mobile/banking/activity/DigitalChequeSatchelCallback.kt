/*
 * Handles two callbacks of the satchel screen. Kind 0 shows a short failure toast with a fixed
 * cashing-satchel error string, and every other kind updates the header after a navigation change.
 * On navigation the title follows the destination label, the left icon is always hidden, and the
 * right icon shows only on digitalChequeSatchelDetails.
 */
package mobile.banking.activity

import android.view.View
import android.widget.Toast
import androidx.navigation.NavDestination
import mob.banking.android.R
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType

/** Screen callbacks of [DigitalChequeSatchelActivity]; [kind] selects which one runs. */
class DigitalChequeSatchelCallback(private val activity: DigitalChequeSatchelActivity, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any = when (kind) {
        0 -> {
            // The argument must be a String, though the toast does not use its text.
            val title = p as String
            DialogUtil.showToast(
                activity, Toast.LENGTH_SHORT, activity.getString(
                    R.string.digital_cheque_cashing_satchel_toast_error
                ), MessageType.Fail
            )
            Unit
        }

        else -> {
            val destination = p as NavDestination
            with(activity.binding.header) {
                titleTextview.text = destination.label
                iconLeftMarginImageview.visibility = View.GONE
                iconRightCellImageview.visibility = if (destination.id == R.id.digitalChequeSatchelDetails)
                    View.VISIBLE else View.GONE
            }
            Unit
        }
    }
}
