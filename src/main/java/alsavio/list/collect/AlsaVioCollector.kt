package alsavio.list.collect

import androidx.compose.ui.text.input.TextFieldValue
import depositevents.OrderIdLookup
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.util.DialogUtil

/**
 * A flowCollector implementation that can be used to collect data for:
 *
 * **mode 0**:
 * Refreshing list of destination Deposit
 *
 * **mode 1**:
 * Observing changes made to search text field
 */
class AlsaVioCollector(private val viewModel: AlsaVioListViewModel, private val mode: Int) :
    FlowCollector<Any?> {

    /**
     * Any mode other than 0 is treated as the search mode, so the emitted value must then be a
     * TextFieldValue or the cast throws.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                (value as Boolean).also {
                    it.toString()
                    if (it) {
                        viewModel.executeAction(OrderIdLookup)
                        // Resetting the flag to false makes the refresh one-shot; without it the
                        // stored true would trigger another refresh when collection restarts.
                        viewModel.savedStateHandle["REFRESH_LIST_KEY"] = false
                    }
                }
            }

            else -> {
                val searchValue = (value as TextFieldValue)
                // The visibility flag is true only while the search text is empty, before any
                // character replacement.
                viewModel.isVisible.value = searchValue.text.isEmpty()
                DialogUtil.replaceForbidenCharacters(searchValue.text).also { searchQuery ->
                    viewModel.filterDeposits(searchQuery)
                }
            }


        }
    }
}
