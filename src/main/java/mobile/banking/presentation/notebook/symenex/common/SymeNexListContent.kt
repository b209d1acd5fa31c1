/*
 * Draws a notebook screen that lists saved destination cards as a stateless composable: every
 * value shown comes from the parameters, and every user action goes back out through a callback.
 * JCContentState picks the view from contentState, and this code supplies the empty view, the
 * success view and a retry action. The success view puts a search field above a draggable list of
 * card banners, with a divider between banners. The selectionMode flag changes each banner's
 * trailing control and tap behaviour: off shows a more-menu with edit, delete and copy, and on
 * shows a selection toggle. Search text, selection flags and item order live with the caller, so
 * the screen changes only when the caller passes new values.
 */
package mobile.banking.presentation.notebook.symenex.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mobile.banking.presentation.notebook.common.ItemDropDownMenu
import mobile.banking.presentation.notebook.common.SelectionView
import mobile.banking.presentation.notebook.uimodel.DestinationCardUiModel
import mobile.banking.util.BankListHelper
import app.ui.components.ContentState
import mobile.module.compose.components.JCContentState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.EmptyLayoutWithActionButton
import mobile.module.compose.widgets.EmptyLayoutWithCaption
import mobile.module.compose.widgets.JCActionBanner
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCDraggableList

/**
 * Callbacks that act on a card receive the domain entity (model.card), while selection callbacks
 * receive only the card id. The list is rendered from cardList and the search field from
 * searchValue.
 */
@Composable
fun SymeNexListContent(
    modifier: Modifier = Modifier,
    contentState: ContentState,
    searchValue: TextFieldValue,
    cardList: List<DestinationCardUiModel>,
    isDraggable: Boolean,
    selectionMode: Boolean,
    onRetry: () -> Unit,
    showEmptyActionButton: Boolean = true,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onSearchTextFieldClick: () -> Unit = {},
    onItemMoved: (draggedIndex: Int, targetIndex: Int) -> Unit,
    onItemDragged: (draggedIndex: Int, targetIndex: Int) -> Unit,
    onEditClicked: (item: DestinationCardDomainEntity) -> Unit,
    onDeleteClicked: (item: DestinationCardDomainEntity) -> Unit,
    onCopyClicked: (item: DestinationCardDomainEntity) -> Unit,
    onItemSelectionChanged: (itemId: Long) -> Unit,
    onItemClicked: (item: DestinationCardDomainEntity) -> Unit,
) {

    // The context is read once here and then captured by every list item, which uses it to resolve
    // the bank display name.
    val context = LocalContext.current
    // On success the content is pinned to the top, so the list starts right under the search
    // field. Every other state, such as the Empty state used by the preview, is centred in the
    // box.
    val contentAlignment =
        if (contentState == ContentState.Success) {
            Alignment.TopCenter
        } else {
            Alignment.Center
        }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = contentAlignment
    ) {
        // The same card drawable serves as the empty image here and in both empty layouts below.
        JCContentState(
            contentState = contentState,
            emptyImage = painterResource(id = R.drawable.ic_card),
            retryAction = { onRetry() },
            emptyView = {
                if (showEmptyActionButton) {
                    // When showEmptyActionButton is true, which is the default, the empty state
                    // offers an add button wired to onAddButtonClicked. When it is false, the
                    // caption-only layout at the else branch has no way to add a card.
                    EmptyLayoutWithActionButton(
                        modifier = Modifier.padding(
                            horizontal = MobileBankPaddings.screenIconPadding,
                        ),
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
                } else {
                    EmptyLayoutWithCaption(
                        emptyImage = painterResource(id = R.drawable.ic_card),
                        emptyText = stringResource(R.string.notebook_card_list_empty_title),
                        emptyTextColor = MobileBankColors.dimGray,
                    )
                }
            },
            successView = {
                Column(
                    modifier =
                        Modifier
                            .padding(
                                start = MobileBankPaddings.shortPadding,
                                top = MobileBankPaddings.mediumPadding,
                                end = MobileBankPaddings.shortPadding,
                            )
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(
                                    MobileBankRadius.defaultRadius
                                )
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The padding around the search field sits inside the white rounded Column, so
                    // the field appears as the top of the same card as the list.
                    Box(
                        modifier = Modifier.padding(MobileBankPaddings.standardPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        JCSearchTextField(
                            modifier = Modifier.onFocusChanged {
                                // onFocusChanged also fires when focus is lost, and this check
                                // ignores that case. As a result, onSearchTextFieldClick runs each
                                // time the field gains focus, whether by a tap or in some other
                                // way.
                                if (it.isFocused) {
                                    onSearchTextFieldClick()
                                }
                            },
                            value = searchValue,
                            onValueChange = onSearchValueChanged
                        )
                    }
                    // onMove is forwarded to onItemMoved and onDragEnd to onItemDragged, both with
                    // the dragged and target indices unchanged. The keyboard opened by the search
                    // field is dismissed when the list scrolls.
                    JCDraggableList(
                        items = cardList,
                        onMove = { draggedIndex, targetIndex ->
                            onItemMoved(draggedIndex, targetIndex)
                        },
                        onDragEnd = { draggedIndex, targetIndex ->
                            onItemDragged(draggedIndex, targetIndex)
                        },
                        dismissKeyboardOnScroll = true,
                        isDraggable = isDraggable,
                    ) { modifier, model ->
                        JCActionBanner(
                            modifier = if (model == cardList.last()) {
                                // only the last item gets rounded bottom corners
                                modifier.clip(
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = MobileBankRadius.defaultRadius,
                                        bottomStart = MobileBankRadius.defaultRadius
                                    )
                                )
                            } else {
                                // Items other than the last keep the modifier supplied by the list
                                // unchanged. With RectangleShape below, their corners stay square,
                                // so the stacked banners and the Column background read as one
                                // card. The last-item check compares models by equality, so any
                                // item equal to the last one also gets the rounded corners.
                                modifier
                            },
                            rightImage = painterResource(id = model.card.bankBinModel.bankId),
                            rightImageModifier = Modifier
                                .padding(start = MobileBankPaddings.mediumPadding)
                                .size(MobileBankWidgetSizes.actionBannerImageSize),
                            titleText = model.card.cardName.orEmpty(),
                            extraTitle = "(%s)".format(
                                BankListHelper.getBankDisplayName(
                                    context,
                                    model.card.bankBinModel.bin
                                )
                            ),
                            startPadding = 0.dp,
                            shape = RectangleShape,
                            subtitleText = model.card.cardNumber?.chunked(4)
                                ?.joinToString(" ") ?: "",
                            leftAction = {
                                if (selectionMode.not()) {
                                    // The menu state is remembered separately for each item and
                                    // starts collapsed. Because it lives inside this branch,
                                    // turning selectionMode on removes the state, and the menu
                                    // starts collapsed again when the mode is turned off.
                                    var menuExpanded by remember { mutableStateOf(false) }
                                    // The icon toggles the menu, so a second tap closes an open
                                    // menu.
                                    Image(
                                        modifier = Modifier
                                            .size(MobileBankWidgetSizes.iconDecorationBoxSize)
                                            .padding(
                                                vertical = MobileBankPaddings.smallInternalWidgetsPadding
                                            )
                                            .clickableWithoutInteraction {
                                                menuExpanded = menuExpanded.not()
                                            },
                                        painter = painterResource(id = R.drawable.ic_menu_more),
                                        contentDescription = stringResource(R.string.main_Setting)
                                    )
                                    // Each menu action first calls its callback with this item's
                                    // card and then closes the menu. A dismiss request only closes
                                    // it.
                                    ItemDropDownMenu(
                                        headerMoreMenuExpanded = menuExpanded,
                                        onDismissRequest = {
                                            menuExpanded = false
                                        },
                                        onEditClick = {
                                            onEditClicked(model.card)
                                            menuExpanded = false
                                        },
                                        onDeleteClick = {
                                            onDeleteClicked(model.card)
                                            menuExpanded = false
                                        },
                                        onCopyClick = {
                                            onCopyClicked(model.card)
                                            menuExpanded = false
                                        }
                                    )
                                } else {
                                    // The checked state comes from model.isSelected, and a toggle
                                    // only reports the card id. The view therefore stays unchanged
                                    // until the caller passes a list with the flag flipped.
                                    SelectionView(
                                        isSelected = model.isSelected,
                                        onSelectionChanged = {
                                            onItemSelectionChanged(model.card.id)
                                        }
                                    )
                                }
                            },
                            onclick = {
                                if (selectionMode) {
                                    // In selection mode a tap on the row has the same effect as
                                    // tapping the selection view, so a row can be selected from
                                    // anywhere on it.
                                    onItemSelectionChanged(model.card.id)
                                } else {
                                    // Outside selection mode a tap opens the card through
                                    // onItemClicked, separate from the more-menu's edit action.
                                    onItemClicked(model.card)
                                }
                            }
                        )
                        // The divider goes between items only, so the last banner ends on its
                        // rounded bottom corners. For a list [A, B, C], dividers appear after A
                        // and B.
                        if (model != cardList.lastOrNull()) {
                            JCDivider()
                        }
                    }
                }
            },
        )
    }

}

/**
 * The preview passes the Empty state with no cards and leaves showEmptyActionButton at its
 * default. It therefore renders only the empty layout with the add button, and selectionMode and
 * isDraggable have no visible effect.
 */
@Preview(showBackground = true)
@Composable
private fun DestinationCardContentPreview() {
    // All callbacks are no-ops, so tapping in the preview changes nothing.
    SymeNexListContent(
        contentState = ContentState.Empty,
        searchValue = TextFieldValue(),
        cardList = emptyList(),
        isDraggable = true,
        selectionMode = true,
        onRetry = {},
        onAddButtonClicked = {},
        onSearchValueChanged = {},
        onItemMoved = { _, _ -> },
        onItemDragged = { _, _ -> },
        onEditClicked = {},
        onDeleteClicked = {},
        onCopyClicked = {},
        onItemSelectionChanged = {},
        onItemClicked = {}
    )
}
