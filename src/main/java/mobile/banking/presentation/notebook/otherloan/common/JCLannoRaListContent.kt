/*
 * Draws a searchable, reorderable list of saved loan entries in Jetpack Compose, switching between
 * loading, error, empty and filled layouts based on the given content state. All data comes in
 * through parameters, and every user action leaves through a callback, so the caller owns the
 * list, search text, selection and ordering. The only state held here is one expanded flag per row
 * for its overflow menu. A selection-mode flag switches each row's tap and trailing control from
 * opening the loan with an edit/delete/copy menu to toggling selection by loan id.
 */
package mobile.banking.presentation.notebook.otherloan.common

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mobile.banking.presentation.notebook.common.ItemDropDownMenu
import mobile.banking.presentation.notebook.common.SelectionView
import mobile.banking.presentation.notebook.uimodel.LannoRaUiModel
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
 * Stateless screen body: drag moves arrive as index pairs through onItemMoved during the drag and
 * onItemDragged at drag end, so the caller must reorder loanList itself for the change to show. In
 * selection mode, row taps report only the loan id, not the entity.
 */
@Composable
fun JCLannoRaListContent(
    modifier: Modifier = Modifier,
    contentState: ContentState,
    searchValue: TextFieldValue,
    loanList: List<LannoRaUiModel>,
    isDraggable: Boolean,
    selectionMode: Boolean,
    onRetry: () -> Unit,
    showEmptyActionButton: Boolean = true,
    onAddButtonClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onSearchTextFieldClick: () -> Unit = {},
    onItemMoved: (Int, Int) -> Unit,
    onItemDragged: (Int, Int) -> Unit,
    onEditClicked: (OtherLoanDomainEntity) -> Unit,
    onDeleteClicked: (OtherLoanDomainEntity) -> Unit,
    onCopyClicked: (OtherLoanDomainEntity) -> Unit,
    onItemSelectionChanged: (Long) -> Unit,
    onItemClicked: (OtherLoanDomainEntity) -> Unit,
) {

    // Only the Success state pins content to the top; the loading, error and empty views are
    // centred in the full area.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = if (contentState == ContentState.Success) Alignment.TopCenter else Alignment.Center
    ) {
        // The empty view has two forms: with showEmptyActionButton true it shows an add button
        // wired to onAddButtonClicked, otherwise only an image and caption. The trailing lambda
        // holds the search-and-list card.
        JCContentState(
            contentState = contentState,
            emptyImage = painterResource(id = R.drawable.ic_loan),
            retryAction = { onRetry() },
            emptyView = {
                if (showEmptyActionButton)
                    EmptyLayoutWithActionButton(
                        modifier = Modifier.padding(horizontal = MobileBankPaddings.screenIconPadding),
                        emptyImage = painterResource(id = R.drawable.ic_loan),
                        emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize, emptyImageHeight = MobileBankWidgetSizes.actionBannerImageSize,
                        emptyText = stringResource(id = R.string.notebook_other_loan_empty_title),
                        buttonText = stringResource(id = R.string.notebook_other_loan_add_title),
                        buttonIcon = painterResource(id = android.R.drawable.ic_input_add),
                        buttonBackgroundColor = MobileBankColors.darkBlue,
                        onClick = onAddButtonClicked,
                        buttonTextColor = Color.White,
                        isLoading = false
                    )
                else EmptyLayoutWithCaption(
                    emptyImage = painterResource(id = R.drawable.ic_loan),
                    emptyText = stringResource(id = R.string.notebook_other_loan_empty_title),
                    emptyTextColor = MobileBankColors.dimGray
                )
            }
        ) {
            // Search field and rows share one white card with rounded corners, so the last row
            // must round its own bottom corners (see below).
            Column(
                modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.shortPadding,
                        end = MobileBankPaddings.shortPadding,
                        top = MobileBankPaddings.mediumPadding
                    )
                    .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius)),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Search sits inside the card's padding, above the list, and does not scroll with
                // the rows.
                Box(
                    modifier = Modifier.padding(MobileBankPaddings.standardPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Text changes go straight to onSearchValueChanged; the displayed value is
                    // whatever searchValue the caller passes back, so filtering is done outside.
                    JCSearchTextField(
                        modifier = Modifier.onFocusChanged {
                            // onFocusChanged also reports focus loss; only gaining focus is
                            // forwarded.
                            if (it.isFocused)
                                // Runs each time the field gains focus, whether by tap or
                                // otherwise, not once per session.
                                onSearchTextFieldClick()
                        },
                        value = searchValue,
                        onValueChange = onSearchValueChanged
                    )
                }

                // Each row gets a modifier from the list plus its item; the row decides its own
                // corner clipping and trailing divider from its position in loanList.
                JCDraggableList(
                    items = loanList,
                    onMove = { from, to -> onItemMoved(from, to) },
                    onDragEnd = { from, to -> onItemDragged(from, to) },
                    dismissKeyboardOnScroll = true,
                    isDraggable = isDraggable,
                    content = { modifier, other ->
                        val clippedModifier = if (other == loanList.last()) {
                            // Banners use RectangleShape, so without this clip the last row's
                            // square corners would cover the card's rounded bottom corners; other
                            // rows keep the plain modifier so rows meet flush.
                            modifier.clip(
                                RoundedCornerShape(
                                    bottomStart = MobileBankRadius.defaultRadius,
                                    bottomEnd = MobileBankRadius.defaultRadius
                                )
                            )
                        } else
                            modifier

                        JCActionBanner(
                            modifier = clippedModifier,
                            shape = RectangleShape,
                            elevation = 0.dp,
                            rightImage = painterResource(id = R.drawable.current_bank_icon),
                            rightImageContentDescription = null,
                            rightImageModifier = Modifier
                                .padding(start = MobileBankPaddings.mediumPadding)
                                .size(MobileBankWidgetSizes.actionBannerImageSize),
                            titleText = other.loan.loanName ?: "",
                            extraTitle = null,
                            subtitleText = other.loan.loanNumber,
                            onclick = {
                                if (selectionMode)
                                    onItemSelectionChanged(other.loan.id)
                                else onItemClicked(other.loan)
                            },
                            leftAction = {
                                if (!selectionMode) {
                                    // remember keeps a separate menu flag for each row across
                                    // recompositions; without it the flag would reset to false on
                                    // the next recomposition and the menu could not stay open.
                                    // Because it exists only outside selection mode, entering
                                    // selection mode drops it, so the menu is closed when the mode
                                    // is left.
                                    val dropDownState = remember { mutableStateOf(false) }
                                    // Overflow icon; the banner's title shows an empty string when
                                    // loanName is null, and the subtitle shows loanNumber.
                                    Image(
                                        modifier = Modifier
                                            .size(MobileBankWidgetSizes.iconDecorationBoxSize)
                                            .padding(vertical = MobileBankPaddings.smallInternalWidgetsPadding)
                                            .clickableWithoutInteraction {
                                                // Toggles rather than sets, so a second tap on the
                                                // icon closes an open menu.
                                                dropDownState.value = !dropDownState.value
                                            },
                                        painter = painterResource(id = R.drawable.ic_menu_more),
                                        contentDescription = stringResource(
                                            id = R.string.main_Setting
                                        ),
                                    )

                                    // Each menu action first reports the loan, then closes the
                                    // menu, so the callback sees the entity before the menu leaves
                                    // composition; dismissing outside only closes it.
                                    ItemDropDownMenu(
                                        headerMoreMenuExpanded = dropDownState.value,
                                        onDismissRequest = {
                                            dropDownState.value = false
                                        },
                                        onEditClick = {
                                            onEditClicked(other.loan)
                                            dropDownState.value = false
                                        },
                                        onDeleteClick = {
                                            onDeleteClicked(other.loan)
                                            dropDownState.value = false
                                        },
                                        onCopyClick = {
                                            onCopyClicked(other.loan)
                                            dropDownState.value = false
                                        }
                                    )
                                } else {
                                    // Replaces the menu in selection mode; both this control and a
                                    // tap on the row send the same loan id, so either path toggles
                                    // the same item, with the checked state read from the model's
                                    // isSelected.
                                    SelectionView(
                                        isSelected = other.isSelected,
                                        onSelectionChanged = {
                                            onItemSelectionChanged(other.loan.id)
                                        }
                                    )
                                }
                            }
                        )

                        if (loanList.lastOrNull() != other) {
                            // Dividers go only between rows: with three items, rows one and two
                            // get one and the last does not, so no line sits under the rounded
                            // bottom edge.
                            JCDivider()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Preview renders only the loading state with an empty list, so no row or search field appears in
 * it.
 */
@Preview
@Composable
private fun JCLannoRaListContentPreview() {
    // Every callback is a no-op, and optional parameters keep their defaults, including the add
    // button on the empty view.
    JCLannoRaListContent(
        contentState = ContentState.Loading,
        searchValue = TextFieldValue(),
        loanList = listOf(),
        isDraggable = true,
        selectionMode = false,
        onRetry = {},
        onAddButtonClicked = {},
        onSearchValueChanged = {},
        onItemMoved = { _, _ -> },
        onItemDragged = { _, _ -> },
        onEditClicked = {},
        onDeleteClicked = {},
        onCopyClicked = {},
        onItemSelectionChanged = {},
        onItemClicked = {},
    )
}
