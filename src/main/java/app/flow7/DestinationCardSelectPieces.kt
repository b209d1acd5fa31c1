package app.flow7

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import mobile.banking.presentation.notebook.symenex.common.SymeNexListContent
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * A row of the saved destination cards under the title (DestinationCardSelectContent's sectionList):
 * the row model app.cardselect.symeNexList draws (the card with its selection flag).
 */
typealias SectionCard = app.destination.model.DestinationCardUiModel

/**
 * Written from its caller (DestinationCardSelectContent): the destination card select screen's list of
 * [list], handed on to the notebook's destination card list (SymeNexListContent). Loading and empty
 * flags pick the list's content state; the search text goes out as text; a tapped row, or a row
 * selected in [selectMode], hands its card to [onCardSelected]; back dismisses the screen. The list
 * neither reorders nor offers edit, delete or copy here (the caller gives no such actions), and it
 * draws no bank header ([bankInfo]) nor a switch for its search field ([isSearchEnabled]).
 */
@Composable
fun destinationCardSelectScreen(
    bankInfo: BankInfo,
    list: List<DestinationCardDomainEntity>,
    onCardSelected: (DestinationCardDomainEntity) -> Unit,
    searchQuery: String,
    isSearchEnabled: Boolean,
    selectMode: Boolean,
    onSearchChanged: (String) -> Unit,
    showEmpty: Boolean,
    onRetryClicked: () -> Unit,
    onDismiss: () -> Unit,
    showLoading: Boolean,
) {
    BackHandler(onBack = onDismiss)
    SymeNexListContent(
        contentState = when {
            showLoading -> ContentState.Loading
            showEmpty -> ContentState.Empty
            else -> ContentState.Success
        },
        searchValue = TextFieldValue(searchQuery, TextRange(searchQuery.length)),
        cardList = list.map { DestinationCardUiModel(it) },
        isDraggable = false,
        selectionMode = selectMode,
        onRetry = onRetryClicked,
        showEmptyActionButton = false,
        onAddButtonClicked = {},
        onSearchValueChanged = { onSearchChanged(it.text) },
        onItemMoved = { _, _ -> },
        onItemDragged = { _, _ -> },
        onEditClicked = {},
        onDeleteClicked = {},
        onCopyClicked = {},
        onItemSelectionChanged = { id -> list.firstOrNull { it.id == id }?.let(onCardSelected) },
        onItemClicked = onCardSelected,
    )
}
