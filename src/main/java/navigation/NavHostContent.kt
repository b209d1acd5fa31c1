package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

/**
 * Hands a screen the result that another destination left under [key] in this screen's back
 * stack entry (as NavigationAction does after popping back to the satchel list): each value is
 * passed to onResult once, then cleared, so it is not handled again on return.
 */
object NavHostContent {

    @Composable
    fun show(controller: NavController, key: String, onResult: (Any?) -> Unit) = show(controller, key, { true }, onResult)

    /**
     * As [show], for a key that holds results of one type only: a value that [accepts] refuses is left where it is
     * (the card transfer's "key_transfer_card" holds the notebook's card that opened it, and a source card number
     * when the source card picker answers).
     */
    @Composable
    fun show(controller: NavController, key: String, accepts: (Any) -> Boolean, onResult: (Any?) -> Unit) {
        val entry = remember(controller) { controller.currentBackStackEntry } ?: return
        val result by entry.savedStateHandle.getStateFlow<Any?>(key, null).collectAsStateWithLifecycle()
        LaunchedEffect(result) {
            result?.takeIf(accepts)?.let {
                entry.savedStateHandle[key] = null
                onResult(it)
            }
        }
    }

    @Composable
    operator fun invoke(navController: NavController, key: String, onResult: (Any?) -> Unit) =
        show(navController, key, onResult)
}
