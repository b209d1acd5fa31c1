/*
 * Feeds a view model from two flows. With kind 0 it consumes the saved refresh flag: whenever the
 * flag is true it sends a fetch-failed event and writes false back. Any other kind handles search
 * field values, recording whether the search is empty and filtering loans with the cleaned text.
 */
package app.loan.select

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.FlowCollector

import app.deposit.model2.LannoRaDestinationFetchFailed

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.util.AppUtils

// Kind 0 reacts to the refresh flag, any other kind to the search field.
class SelectLannoRaCollector(
    val model: SelectLannoRaViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                val refresh = value as Boolean
                refresh.toString()
                if (refresh) {
                    model.sendEvent(LannoRaDestinationFetchFailed.INSTANCE)
                    model.savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }

            else -> {
                val text = value as TextFieldValue
                // Emptiness is judged on the raw text, before forbidden characters are replaced.
                model.isSearchEmpty.value = text.text.length == 0
                val query = AppUtils.replaceForbidenCharacters(text.text)
                model.filterLoans(query)
            }
        }
    }

}
