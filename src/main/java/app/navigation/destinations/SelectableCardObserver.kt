/*
 * Returns a coroutine block that mirrors the current entry's "selectableCard" saved-state flag,
 * which defaults to false, into a Compose state until the block's scope is cancelled.
 */
package app.navigation.destinations

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

fun observeSelectableCard(navController: NavController, selectableCard: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("selectableCard", false)
        ?.collect { selectableCard.value = it }
}
