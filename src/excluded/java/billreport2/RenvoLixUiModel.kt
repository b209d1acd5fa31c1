package billreport2

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState

/**
 * The list is untyped and nullable; null and empty are both possible.
 */
data class RenvoLixUiModel(
    val list: List<*>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean,
)
