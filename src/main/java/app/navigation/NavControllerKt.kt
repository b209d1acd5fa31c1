package app.navigation

import androidx.navigation.NavController
import mobile.banking.activity.ComposeActivity

/**
 * Pops the back stack if not at bottom. Returns true if popped.
 */
public fun NavController.tryPopBackStack(): Boolean = previousBackStackEntry != null && popBackStack()

/** Navigate up; if at root, if called from another Activity (startForResult), finish the activity. */
public fun NavController.navigateUpOrFinish() {
    // navigateUp returns false only at the root. The activity is finished only when it was started
    // for a result; otherwise the call does nothing.
    if (!navigateUp()) {
        (context as ComposeActivity).takeIf { it.callingActivity != null }?.finish()
    }
}
