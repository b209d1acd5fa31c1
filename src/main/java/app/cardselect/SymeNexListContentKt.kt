/*
 * Shows a full-screen card list area whose content follows the given ContentState, handing the
 * switch between states to ContentStateView. In the success state it builds a composable through
 * ComposeContentLambda from the list, search state and item callbacks, then calls it at once. In
 * the empty state it shows an add-card prompt only when showAddButton is true. A retry is
 * forwarded to onRetry, and the other callbacks pass through unchanged.
 */
@file:JvmName("SymeNexListContentKt")
package app.cardselect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import app.callbacks3.ComposeContentLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.destination.model.DestinationCardUiModel
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.EmptyLayoutWithActionButton
import app.ui.components.ContentState
import app.ui.components.ContentStateView
import mob.banking.android.R

/**
 * Every callback is forwarded as given and never called here except onRetry; onClearAction
 * defaults to a no-op, so callers without a clear action can omit it.
 */
@Composable
fun SymeNexListContent(
    modifier: Modifier = Modifier,
    contentState: ContentState,
    searchValue: TextFieldValue,
    cardList: List<DestinationCardUiModel>,
    showSearchBar: Boolean,
    iranianCardOnly: Boolean,
    onRetry: () -> Unit,
    showAddButton: Boolean = true,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onClearAction: () -> Unit = {},
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (DestinationCardUiModel) -> Unit,
    onDeleteClicked: (DestinationCardUiModel) -> Unit,
    onCopyClicked: (DestinationCardUiModel) -> Unit,
    onItemSelectionChanged: (DestinationCardUiModel) -> Unit,
    onItemClicked: (DestinationCardUiModel) -> Unit,
) {
    // Context is read here in the composable body and passed on to ComposeContentLambda as a plain
    // argument.
    val context = LocalContext.current
    // Alignment depends on the state: with Success the list is pinned to the top centre, while any
    // other state, such as loading or an error, is centred in the box.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center

    )
    {
        // The empty image given here is the same card drawable that the add-card prompt uses.
        ContentStateView(
            contentState = contentState,
            emptyImage = painterResource(id = R.drawable.ic_card),
            retryAction = { onRetry() },
            emptyAction = {
                if (showAddButton) {
                    // When showAddButton is false, emptyAction draws nothing, so the empty slot is
                    // left blank; isLoading is fixed to false, so the button never shows a loading
                    // state from here.
                    EmptyLayoutWithActionButton(
                        modifier = Modifier.padding(horizontal = MobileBankPaddings.screenIconPadding),
                        emptyImage = painterResource(id = R.drawable.ic_card),
                        emptyImageHeight = MobileBankWidgetSizes.actionBannerImageSize,
                        emptyText = stringResource(R.string.notebook_card_list_empty_title),
                        buttonText = stringResource(R.string.notebook_card_list_add_title),
                        buttonIcon = painterResource(id = android.R.drawable.ic_input_add),
                        buttonBackgroundColor = MobileBankColors.darkBlue,
                        onClick = onAddButtonClicked,
                        buttonTextColor = Color.White,
                        isLoading = false,
                    )
                }
            },
            successView = {
                ComposeContentLambda(
                    cardList,
                    onItemMoved,
                    onItemDragged,
                    showSearchBar,
                    onClearAction,
                    searchValue,
                    onSearchValueChanged,
                    context,
                    iranianCardOnly,
                    onItemSelectionChanged,
                    onItemClicked,
                    onEditClicked,
                    onDeleteClicked,
                    onCopyClicked
                )()
            }
        )
    }

}
