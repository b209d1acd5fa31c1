package taldeTro

import android.content.Context
import androidx.navigation.NavController
import mobile.banking.activity.ComposeActivity

/**
 * Written from its caller (selvenex/TaldeTroConfirmScreenKt): the transfer graph's way back. navigateBack() pops the
 * confirm screen; navigateBack(context), the screen's back button, also closes the activity when nothing is left to
 * pop (as the live route's close does).
 */
class TaldeTroNavigation(private val navController: NavController) {

    fun navigateBack() {
        navController.popBackStack()
    }

    fun navigateBack(context: Context) {
        if (!navController.popBackStack()) {
            (context as? ComposeActivity)?.finish()
        }
    }
}
