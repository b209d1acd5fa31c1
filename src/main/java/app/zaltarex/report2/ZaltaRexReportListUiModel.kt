/*
 * Screen state for a searchable report list: items, content state, search text and mode.
 */
package app.zaltarex.report2

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState

data class ZaltaRexReportListUiModel(
    val list: List<*>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean
)
