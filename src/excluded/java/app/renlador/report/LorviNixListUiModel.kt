package app.renlador.report

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState

/**
 * UI state for the report list; list is untyped and nullable, so callers must cast elements.
 */
data class LorviNixListUiModel (
    val list: List<*>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean,
)
