/*
 * Holds every value and callback for the destination card selection UI. When invoked inside a
 * composition, it draws up to three parts in order: the selection screen, a right-aligned title
 * and the searchable sectioned list. No state is kept here, and every field is a read-only val, so
 * a caller changes what is shown by building a new instance. The loading flag gates only the first
 * two parts.
 */
package app.flow7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import app.cardselect.symeNexList
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import mob.banking.android.R
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.presentation.card.source.add.ui.model.BankInfo
import app.ui.components.ContentState

/**
 * Fields pass through unchanged to the two composables, some under new names: isEnabled becomes
 * selectMode, isEmptyVisible becomes showEmpty, onRetry becomes onRetryClicked, and onClear,
 * onSubmit and onKeyboardAction become onSearchClear, onSearchSubmit and onSearchAction.
 */
class DestinationCardSelectContent(
    private val isLoading: Boolean,
    private val cardsState: BankInfo,
    private val cards: List<DestinationCardDomainEntity>,
    private val onCardSelected: (DestinationCardDomainEntity) -> Unit,
    private val searchQuery: String,
    private val isSearchEnabled: Boolean,
    private val isEnabled: Boolean,
    private val onSearchChanged: (String) -> Unit,
    private val isEmptyVisible: Boolean,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val showLoading: Boolean,
    private val sectionList: List<SectionCard>,
    private val cardFilter: ContentState,
    private val searchValue: TextFieldValue,
    private val isFocused: Boolean,
    private val onFocusChanged: () -> Unit,
    private val onClear: () -> Unit,
    private val onSubmit: (TextFieldValue) -> Unit,
    private val onKeyboardAction: () -> Unit,
    private val onItemClick: suspend (Any) -> Unit,
    private val onItemLongClick: suspend (Any) -> Unit,
    private val onBack: (Boolean) -> Unit,
    private val onHelp: (Boolean) -> Unit,
    private val onAddCard: (Boolean) -> Unit,
    private val onEdit: (Boolean) -> Unit,
    private val onDelete: (Boolean) -> Unit,
) {

    /**
     * As an operator invoke, an instance is called like a function from composable code; the list
     * always gets isError and hasCameraLogo as false.
     */
    @Composable
    operator fun invoke() {
        // While isLoading is true the selection screen is not drawn, but symeNexList below still
        // is.
        if (!isLoading) {
            // showLoading is forwarded separately from isLoading, which only decides whether this
            // call happens at all.
            destinationCardSelectScreen(
                bankInfo = cardsState,
                list = cards,
                onCardSelected = onCardSelected ,
                searchQuery = searchQuery,
                isSearchEnabled = isSearchEnabled,
                selectMode = isEnabled,
                onSearchChanged = onSearchChanged ,
                showEmpty = isEmptyVisible ,
                onRetryClicked = onRetry,
                onDismiss = onDismiss ,
                showLoading = showLoading,
            )
        }

        // Title shown above the section list.
        if (sectionList.isNotEmpty() && !isLoading) {
            // Drawn only when there is at least one section and loading is off, so an empty
            // sectionList hides the title even after loading ends; it uses dimen8 side and dimen16
            // top padding.
            Text(
                stringResource(R.string.notebook_dest_card),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DimenDp.dimen8,
                        top = DimenDp.dimen16,
                        end = DimenDp.dimen8
                    ),
                style = AppTypography.typography.subtitle1,
                color = Colors2.titleText,
                textAlign = TextAlign.Right
            )
        }

        // Card list with search field.
        symeNexList(
            contentState = cardFilter,
            searchValue = searchValue,
            sectionList = sectionList,
            isFocused = isFocused,
            isError = false,
            onFocusChanged = onFocusChanged,
            hasCameraLogo = false,
            onSearchClear = onClear,
            onSearchSubmit = onSubmit,
            onSearchAction = onKeyboardAction,
            onCardClick = onItemClick ,
            onCardLongClick = onItemLongClick,
            onBack = onBack,
            onHelp = onHelp,
            onAddCard = onAddCard,
            onEdit = onEdit,
            onDelete = onDelete,
        )
    }
}
