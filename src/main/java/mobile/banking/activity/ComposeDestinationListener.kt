/*
 * Navigation listener for ComposeActivity: on each destination change it stores the route in the
 * activity's view model, using an empty string when the route is null. If the arguments then carry
 * a screenTag that has a screen alert in MobileApplication.AppViewModel, it passes the activity
 * and that alert to com.bumptech.glide.d_2.k.
 */
package mobile.banking.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import mobile.banking.application.MobileApplication

/**
 * Looks up the screen alert for the destination's "screenTag" argument and hands it to the activity.
 */
class ComposeDestinationListener(
    val activity: ComposeActivity,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        try {
            activity.viewModel.currentRoute = destination.route ?: ""
            // With no arguments or no screenTag, the method stops after saving the route.
            val screenId = arguments?.getString("screenTag") ?: return

            val screenAlert = MobileApplication.AppViewModel
                .getScreenAlertByTag(screenId)
            if (screenAlert != null) {
                com.bumptech.glide.d_2
                    .k(activity, screenAlert)
            }
        } catch (ex: Exception) {
            val id = destination.route
            ex.message
        }
    }
}
