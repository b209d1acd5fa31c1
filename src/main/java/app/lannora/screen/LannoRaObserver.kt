/*
 * Handles each value from a flow for LannoRaListViewModel, with the behaviour fixed by mode at
 * construction. In refresh mode a true value dispatches OtherLoansFetchFailed.INSTANCE and then
 * writes false back under REFRESH_LIST_KEY. In filter mode the text drives loadingState and
 * filterLoans.
 */
package app.lannora.screen

import androidx.compose.ui.text.input.TextFieldValue
import app.deposit.model2.OtherLoansFetchFailed
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.util.DialogUtil

class LannoRaObserver(
    private val viewModel: LannoRaListViewModel,
    private val mode: Int // 0 for Refresh, any other value for Filter
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> { // Refresh Mode
                // In mode 0 the value must be a Boolean; any other type makes this cast throw
                // ClassCastException out of emit.
                val refresh = value as Boolean
                refresh.toString()
                if (refresh) {
                    viewModel.dispatchAction(OtherLoansFetchFailed.INSTANCE)
                    // Reset the flag
                    viewModel.savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
            else -> { // Filter Mode
                val text: TextFieldValue = value as TextFieldValue
                // loadingState becomes true only when the query text is empty.
                viewModel.loadingState.value = text.text.isNullOrEmpty()
                viewModel.filterLoans(DialogUtil.replaceForbidenCharacters(text.text))
            }
        }
    }
}
