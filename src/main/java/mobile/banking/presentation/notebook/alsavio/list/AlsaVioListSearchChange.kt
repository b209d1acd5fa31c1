/*
 * Stores each new TextFieldValue, including its cursor and selection, in the shared search state.
 */
package mobile.banking.presentation.notebook.alsavio.list

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AlsaVioListSearchChange(private val searchValue: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
	override fun invoke(it: TextFieldValue) {
		this.searchValue.value = it
	}
}
