/*
 * Returns a value from the current screen to whoever opened it: a card scan response for index 0,
 * or a card number for any other index. Each path tries in-app navigation first. When the
 * controller cannot go back, it falls back to the activity result and onDone.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavHostController
import mobile.banking.activity.ComposeActivity
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity

/**Navigates back with a result: the scan response or the selected card number.*/

class ResultNavigator(
    private val navController: NavHostController,
    private val onDone: (Any?) -> Unit,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val result = p1 as CardScanResponseDomainEntity?
                if (!navController.tryPopBackStack()) {
                    val activity = navController.context as ComposeActivity
                    if (activity.callingActivity != null) {
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("scanResult", result)
                        )
                    }
                    onDone(null)
                } else result?.let {
                    navController.currentBackStackEntry
                        ?.savedStateHandle?.set(
                            key = "scanResult",
                            value = it
                        )
                }
            }

            else -> {
                val cardNumber = p1 as String
                // This is written before navigateUp, while the destination is still the previous
                // entry. If there is none, the write is skipped and the fallback below carries the
                // number.
                navController.previousBackStackEntry
                    ?.savedStateHandle?.set(
                        key = "card",
                        value = cardNumber
                    )
                if (!navController.navigateUp()) {
                    val activity = navController.context as ComposeActivity
                    if (activity.callingActivity != null) {
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("card", cardNumber)
                        )
                    }
                    onDone(null)
                }
            }
        }
    }
}
