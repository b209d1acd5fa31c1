package app.cardselect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import app.destination.model.DestinationCardUiModel
import app.ui.components.ContentState
import kotlinx.coroutines.launch

/**
 * Written from its caller (app.flow7.DestinationCardSelectContent): the saved destination cards with
 * their search field, handed on to this package's card list (SymeNexListContent). A tapped row hands
 * its card to [onCardClick], a long-pressed (selected) row to [onCardLongClick], both run in the
 * composition's scope; the empty list's add button and a row's edit and delete call [onAddCard],
 * [onEdit] and [onDelete]. The search text goes to [onSearchSubmit], its clear to [onSearchClear].
 * The list has no retry, focus, back or help of its own: [onFocusChanged], [onSearchAction],
 * [onBack], [onHelp], [isFocused], [isError] and [hasCameraLogo] are not read.
 */
@Composable
fun symeNexList(
    contentState: ContentState,
    searchValue: TextFieldValue,
    sectionList: List<DestinationCardUiModel>,
    isFocused: Boolean,
    isError: Boolean,
    onFocusChanged: () -> Unit,
    hasCameraLogo: Boolean,
    onSearchClear: () -> Unit,
    onSearchSubmit: (TextFieldValue) -> Unit,
    onSearchAction: () -> Unit,
    onCardClick: suspend (Any) -> Unit,
    onCardLongClick: suspend (Any) -> Unit,
    onBack: (Boolean) -> Unit,
    onHelp: (Boolean) -> Unit,
    onAddCard: (Boolean) -> Unit,
    onEdit: (Boolean) -> Unit,
    onDelete: (Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    SymeNexListContent(
        contentState = contentState,
        searchValue = searchValue,
        cardList = sectionList,
        showSearchBar = true,
        iranianCardOnly = false,
        onRetry = {},
        onAddButtonClicked = { onAddCard(true) },
        onSearchValueChanged = onSearchSubmit,
        onClearAction = onSearchClear,
        onItemMoved = { _, _ -> },
        onItemDragged = { _, _ -> },
        onEditClicked = { onEdit(true) },
        onDeleteClicked = { onDelete(true) },
        onCopyClicked = {},
        onItemSelectionChanged = { scope.launch { onCardLongClick(it.card) } },
        onItemClicked = { scope.launch { onCardClick(it.card) } },
    )
}
