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
    fun show(controller: NavController, key: String, onResult: (Any?) -> Unit) {
        val entry = remember(controller) { controller.currentBackStackEntry } ?: return
        val result by entry.savedStateHandle.getStateFlow<Any?>(key, null).collectAsStateWithLifecycle()
        LaunchedEffect(result) {
            result?.let {
                entry.savedStateHandle[key] = null
                onResult(it)
            }
        }
    }

    @Composable
    operator fun invoke(navController: NavController, key: String, onResult: (Any?) -> Unit) =
        show(navController, key, onResult)
}
