/*
 * Serves as a one-argument callback for BrokerServiceActivity, with index choosing the job. Index
 * 0 shows the value as an error message. Any other index treats the value as a NavDestination and
 * sets the login bar's title to its label.
 */
package mobile.banking.activity

import android.view.View
import androidx.navigation.NavDestination
import mob.banking.android.R

class BrokerCallback(
    private val activity: BrokerServiceActivity,
    private val index: Int
) :
    (Any?) -> Unit {
    @Override
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                activity.showError(value as String?)
            }

            else -> {
                val model = value as NavDestination
                val actionBarLayoutBinding =
                    activity.binding.loginLayout

                // The icon is shown only on broker_permission_list_fragment and is hidden on every
                // other destination.
                actionBarLayoutBinding.iconImage.setVisibility(
                    if ((model.id == R.id.broker_permission_list_fragment)
                    ) View.VISIBLE else View.GONE
                )
                actionBarLayoutBinding.titleText.setText(model.label)
            }
        }
    }
}
