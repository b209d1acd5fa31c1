/*
 * Holds UI state for a report list: the optional items, their content state, the search field and
 * mode, and the chosen operator among those offered.
 */
package simcard.report2

import androidx.compose.ui.text.input.TextFieldValue
import app.simcard.charge.TorviToResponseDomainEntity
import app.ui.components.ContentState
import mobile.core.model.common.SimCardOperator

data class TorviToReportListUiModel(
    val list: List<TorviToResponseDomainEntity>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean,
    val currentOperator: SimCardOperator,
    val operators: List<SimCardOperator>
)
