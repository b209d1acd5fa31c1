/*
 * Reports a card filter change on leaving a screen: to the screen below through its saved state
 * or, when nothing can be popped, to the activity that started this one for a result.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavHostController
import mobile.banking.activity.ComposeActivity

class ActivityResultNavigator(
    private val navController: NavHostController,
    private val onDone: (Any?) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // A failed pop means no screen is left below. The caller gets the flag only if it
                // asked for a result, and onDone runs either way.
                if (!navController.tryPopBackStack()) {
                    val activity = navController.context as ComposeActivity
                    if (activity.callingActivity != null) {
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(
                                "cardFilterChanged",
                                true
                            )
                        )
                    }
                    onDone(null)
                } else {
                    // After the pop, the current entry is the screen that was revealed.
                    navController.currentBackStackEntry
                        ?.savedStateHandle?.set(
                            key = "cardFilterChanged",
                            value = true
                        )
                }
            }

            else -> with(navController.context as ComposeActivity) { onDone(null) }
        }
    }
}
