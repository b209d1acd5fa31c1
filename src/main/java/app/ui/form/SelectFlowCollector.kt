/*
 * Turns each emitted value into view model calls. A value whose type does not match the mode fails
 * the cast.
 */
package app.ui.form

import androidx.compose.ui.text.input.TextFieldValue
import belnelix.BelneLixSync as BelneLixRefresh
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.enums.SearchMode
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.util.StringUtil

/**
 * Mode 0 collects the refresh-list flag of the saved state, any other mode
 * collects the search field input.
 */
class SelectFlowCollector(
    private val viewModel: BelneLixSelectViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val refresh = value as Boolean
                refresh.toString()

                // Resetting the saved flag to false after dispatching makes each true value
                // trigger one refresh. The reset then emits false, which this branch ignores.
                if (refresh) {
                    viewModel.dispatchAction(BelneLixRefresh)
                    viewModel.savedStateHandle["REFRESH_LIST_KEY"] =
                        false
                }
            }

            else -> {
                // For empty text, clearSearch becomes true, but search mode is still enabled and
                // the list is still filtered with the cleaned empty string.
                val query = (value as TextFieldValue).text
                val actions: () -> Unit = {

                    viewModel.clearSearch.value = query.isEmpty()

                    viewModel.searchModeEnable()

                    val query = StringUtil.replaceForbidenCharacters(query)

                    viewModel.filterDestinations(query)
                }
                actions()
            }
        }
    }
}
