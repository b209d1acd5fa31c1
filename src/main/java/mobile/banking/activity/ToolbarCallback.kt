/*
 * A function callback for DigitalChequeRevokeActivity that always returns Unit. Kind 0 shows a
 * possibly null String payload as an error. Any other kind updates the header for a
 * NavDestination: the close icon shows only on the two detail destinations, and the title becomes
 * the destination's label.
 */
package mobile.banking.activity

import android.view.View
import androidx.navigation.NavDestination
import mob.banking.android.R

class ToolbarCallback(val activity: DigitalChequeRevokeActivity, val kind: Int) : (Any?) -> Any
{
    override fun invoke(payload: Any?): Any {
        val unit: Any = Unit
        when (kind) {
            0 -> {
                val message = payload as String?
                activity.showError(message)
            }
            else -> {
                val destination = payload as NavDestination
                val header = activity.binding.includedBinding
                header.closeImage.setVisibility(
                    if (destination.id == R.id.detailStateDigitalChequeRevokeFragment ||
                        destination.id == R.id.detailDigitalChequeFragment
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                header.titleText.setText(destination.label)
            }
        }
        return unit
    }

}
