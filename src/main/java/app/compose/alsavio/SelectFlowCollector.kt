/*
 * Routes values from two flows to view-model work by kind: 0 takes Boolean refresh flags, any
 * other kind takes TextFieldValue search input.
 */
package app.compose.alsavio

import androidx.compose.ui.text.input.TextFieldValue
import alsavio.RefreshDeposits
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.util.DialogUtil

class SelectFlowCollector(
    val viewModel: AlsaVioSelectViewModel,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val refresh = value as Boolean
                refresh.toString()
                if (refresh) {
                    viewModel.handleAction(RefreshDeposits)
                    // Resetting the saved flag makes each true trigger one refresh; the false that
                    // follows is ignored.
                    viewModel.savedStateHandle.set("REFRESH_LIST_KEY", false)
                }
            }
            else -> {
                val searchValue = value as TextFieldValue
                // Search counts as enabled only while the field is empty.
                viewModel.isSearchEnabledState.value = searchValue.text.isEmpty()
                val searchText = DialogUtil.replaceForbidenCharacters(searchValue.text)
                viewModel.filterDeposits(searchText)
            }
        }
    }
}
