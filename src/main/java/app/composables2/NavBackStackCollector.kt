/*
 * Delivers one-shot results that were left in the current back stack entry's saved state under
 * compareKey. Each result is removed after it is handled, so it is delivered only once.
 */
package app.composables2

import androidx.navigation.NavHostController

// Collects the value stored under compareKey in the saved state of the current back stack entry
class NavBackStackCollector(
    private val navController: NavHostController,
    private val compareKey: String,
    private val onStateFlowCollected: (Any?) -> Unit
) {
    suspend operator fun invoke() {
        val backStackEntry = navController.currentBackStackEntry
        if (backStackEntry != null) {
            val savedStateHandle = backStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                val stateFlow = savedStateHandle.getStateFlow<Any?>(compareKey, null)
                if (stateFlow != null) {
                    // Collecting a StateFlow never finishes, so invoke stays suspended until its
                    // coroutine is cancelled. Removing the key emits null, which is skipped.
                    stateFlow.collect { result ->
                        if (result != null) {
                            onStateFlowCollected(result)
                            navController.currentBackStackEntry?.savedStateHandle?.remove<Any?>(compareKey)
                        }
                    }
                }
            }
        }
    }
}
