package app.flow7

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.banking.presentation.notebook.symenex.common.SymeNexListContent
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Written from its caller (DestinationCardSelectScreen): the select screen's list of saved cards, drawn by the
 * destination card list's content (SymeNexListContent). Cards are dragged to reorder except while searching; the
 * screen has no selection mode, so a row's selection hands its card on; the empty layout's add button is the
 * caller's. [isFirstLoad] is taken as the caller passes it; the list content shows its own loading state.
 */
@Composable
fun DestinationCardList(
    cardList: List<DestinationCardUiModel>,
    contentState: ContentState,
    searchValue: TextFieldValue,
    isFirstLoad: Boolean,
    isSearching: Boolean,
    onRetry: () -> Unit,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onSearchTextFieldClick: () -> Unit,
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (DestinationCardDomainEntity) -> Unit,
    onDeleteClicked: (DestinationCardDomainEntity) -> Unit,
    onCopyItemClick: (DestinationCardDomainEntity) -> Unit,
    onItemSelectionChanged: (DestinationCardDomainEntity) -> Unit,
    onItemClicked: (DestinationCardDomainEntity) -> Unit,
) {
    SymeNexListContent(
        contentState = contentState,
        searchValue = searchValue,
        cardList = cardList,
        isDraggable = !isSearching,
        selectionMode = false,
        onRetry = onRetry,
        onAddButtonClicked = onAddButtonClicked,
        onSearchValueChanged = onSearchValueChanged,
        onSearchTextFieldClick = onSearchTextFieldClick,
        onItemMoved = onItemMoved,
        onItemDragged = onItemDragged,
        onEditClicked = onEditClicked,
        onDeleteClicked = onDeleteClicked,
        onCopyClicked = onCopyItemClick,
        onItemSelectionChanged = { id -> cardList.firstOrNull { it.card.id == id }?.let { onItemSelectionChanged(it.card) } },
        onItemClicked = onItemClicked,
    )
}
