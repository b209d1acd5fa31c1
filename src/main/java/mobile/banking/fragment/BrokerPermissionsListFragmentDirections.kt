package mobile.banking.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mob.banking.android.R

/**
 * Navigation actions of the broker permission list (broker_nav); the action to the apply screen
 * carries no arguments.
 */
class BrokerPermissionsListFragmentDirections private constructor() {
    companion object {
        fun actionBrokerPermissionListFragmentToBrokerApplyPermissionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_brokerPermissionListFragment_to_brokerApplyPermissionFragment)
    }
}
