package navactions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * The card transfer inquiry's start effect: while the inquiry is shown, a refresh asked by a
 * screen it opened (the app's "REFRESH_LIST_KEY" flag on the inquiry's entry, as NavigationAction
 * kind 9 sets it before popping back) sets the saved force-refresh [state], and the flag is
 * cleared. [extra] is handed in as null and not read.
 */
class CardTransferStartEffect(
    private val controller: NavController,
    private val state: MutableState<*>,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val handle = controller.currentBackStackEntry?.savedStateHandle ?: return
        handle.getStateFlow(REFRESH_KEY, false).collect { refresh ->
            if (refresh) {
                (state as MutableState<Boolean>).value = true
                handle[REFRESH_KEY] = false
            }
        }
    }

    private companion object {
        const val REFRESH_KEY = "REFRESH_LIST_KEY"
    }
}
