package app.renlador.report

import androidx.compose.ui.text.input.TextFieldValue
import app.cheque.deposit.LorviNixDomainEntity
import app.ui.components.ContentState

/**
 * UI state for the cheque deposit report list; the list is nullable.
 */
data class LorviNixListUiModel (
    val list: List<LorviNixDomainEntity>?,
    val contentState: ContentState,
    val searchValue: TextFieldValue,
    val isSearchMode: Boolean,
)
