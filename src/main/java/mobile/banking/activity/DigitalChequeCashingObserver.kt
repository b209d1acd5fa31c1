/*
 * One function type serves as two different observers for DigitalChequeCashingActivity, fixed at
 * construction by caseIndex. Case 0 forwards an error string to showError. Any other case treats
 * the value as the new navigation destination and rewrites the banner from it.
 */
package mobile.banking.activity

import android.view.View
import androidx.navigation.NavDestination
import mob.banking.android.R

/**
 * Observer callbacks of [DigitalChequeCashingActivity]. They handle:
 * - case 0: showError(message)
 * - any other case: toolbar title/icon update based on the current destination
 */
class DigitalChequeCashingObserver(
    private val activity: DigitalChequeCashingActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // error message
                val errorMessage = p1 as String?
                activity.showError(errorMessage)
                return
            }
            else -> {
                // destination change
                val destination = p1 as NavDestination
                activity.binding.bannerBinding.titleTextview.setText(destination.label)
                activity.binding.bannerBinding.iconLeftMarginImageview.visibility = View.GONE
                // Recomputed on every destination change: the right icon shows only on the inquiry
                // result and details fragments and is hidden everywhere else.
                activity.binding.bannerBinding.iconRightCellImageview.visibility =
                    if (destination.id == R.id.digitalChequeCashingInquiryResultFragment ||
                        destination.id == R.id.digitalChequeCashingDetailsFragment
                    ) View.VISIBLE else View.GONE
                return
            }
        }
    }
}
