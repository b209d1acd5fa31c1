package mobile.banking.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

@Composable
fun <T> CollectAndRemoveSavedStateFlow(
    navController: NavController,
    key: String,
    onValueReceived: (T) -> Unit
) {
    // The Unit key starts collection once per composition, so a new key or navController is not
    // picked up.
    LaunchedEffect(Unit) {
        // Get the SavedStateHandle from current back stack entry
        val backStackEntry = navController.currentBackStackEntry ?: return@LaunchedEffect
        val savedStateHandle = backStackEntry.savedStateHandle

        // Collect the StateFlow
        val stateFlow = savedStateHandle.getStateFlow<T?>(key, null)

        // A null in the flow means no result yet, so it is skipped. Removing the key sets it back
        // to null, so each value is delivered once and is not redelivered after recomposition or
        // recreation.
        stateFlow?.collect { value ->
            if (value != null) {
                onValueReceived(value)

                // Remove the value from SavedStateHandle after collection
                savedStateHandle.remove<T>(key)
            }
        }
    }
}
