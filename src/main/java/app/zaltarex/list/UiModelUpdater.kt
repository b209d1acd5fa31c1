package app.zaltarex.list

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.zaltarex.ui.ZaltaRexListUiModel

internal class UiModelUpdater(
    private val onChange: (ZaltaRexListUiModel) -> Unit,
    private val model: ZaltaRexListUiModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a FocusState; gaining focus clears the error message, while
                // losing focus changes nothing.
                if ((value as FocusState).isFocused) onChange(model.copy(errorMessage = null))
            }
            else -> {
                // Any other kind value treats the input as a TextFieldValue and stores it as the
                // search value; a value of another type throws here.
                onChange(model.copy(searchValue = value as TextFieldValue))
            }
        }
    }
}
