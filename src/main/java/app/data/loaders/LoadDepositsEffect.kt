/*
 * Starts a deposit load when the supplied items change, but only if the load state reads Success
 * or Empty at that moment.
 */
package app.data.loaders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.enums.AccountPermission
import app.ui.components.ContentState

@Composable
fun LoadDepositsEffect(
    viewModel: DepositSelectViewModel,
    depositType: AccountPermission,
    items: List<Any>?,
    loadState: State<ContentState>
) {
    // Restarts only when the given items change
    LaunchedEffect(items) {
        // Read once as the effect starts, so a later change of state alone does not rerun it.
        if (loadState.value == ContentState.Success || loadState.value == ContentState.Empty) {
            // Running in viewModelScope keeps the load going after this composable leaves
            // composition.
            viewModel.viewModelScope.launch {
                DataLoadCoroutine(viewModel, depositType, items, null).invokeSuspend(Unit)
            }
        }
    }
}
