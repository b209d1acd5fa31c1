/*
 * Handles two callbacks of the loan QR screen: kind 0 adjusts the header icons after a navigation
 * change, hiding the left icon and showing the right one only on shareQRCodeForLoansFragment, and
 * any other kind passes a String message to showError.
 */
package mobile.banking.activity

import android.view.View
import androidx.navigation.NavDestination
import mob.banking.android.R

/** Screen callbacks of [GenerateQRCodeForLoansActivity]; [kind] selects which one runs. */
class GenerateQrLoansUiCallback(private val activity: GenerateQRCodeForLoansActivity, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any = when (kind) {
        0 -> {
            val it = p as NavDestination
            with(activity.binding.header) {
                iconLeftMarginImageview.visibility = View.GONE
                iconRightCellImageview.visibility = if (it.id == R.id.shareQRCodeForLoansFragment) View.VISIBLE else View.GONE
            }
            Unit
        }

        else -> {
            val message = p as String
            activity.showError(message)
            Unit
        }
    }
}
