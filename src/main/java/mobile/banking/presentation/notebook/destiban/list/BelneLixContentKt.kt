/*
 * Renders the saved destination IBAN list screen in Compose, as a stateless view: all data arrives
 * as parameters and every user action leaves through callbacks. BelneLixContent hands
 * JCContentState an empty view and a success view. The success view stacks a search field above a
 * draggable list of action banners. A selectionMode flag switches each row between a per-row more
 * menu (edit, delete, copy) and a selection toggle keyed by the IBAN id. The preview composes the
 * empty state without an action button.
 */
package mobile.banking.presentation.notebook.destiban.list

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mobile.banking.presentation.notebook.common.ItemDropDownMenu
import mobile.banking.presentation.notebook.common.SelectionView
import mobile.banking.presentation.notebook.uimodel.BelneLixUiModel
import mobile.banking.util.BankListHelper
import mobile.banking.util.AppUtils
import app.ui.components.ContentState
import mobile.module.compose.components.JCContentState
import mobile.module.compose.theme.BankColors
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
 * Keeps no list state of its own. Reordering is reported through onItemMoved and onItemDragged and
 * selection through onItemSelectionChanged, so any new order or selection only shows after the
 * caller passes back an updated ibanList. onSearchTextFieldClick defaults to a no-op, which
 * callers that do not care about search focus can leave out.
 */
@Composable
fun BelneLixContent(
    contentState: ContentState,
    searchValue: TextFieldValue,
    ibanList: List<BelneLixUiModel>,
    isDraggable: Boolean,
    selectionMode: Boolean,
    onRetry: () -> Unit,
    onAddButtonClicked: () -> Unit,
    showEmptyActionButton: Boolean = true,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onItemMoved: (fromIndex: Int, toIndex: Int) -> Unit,
    onItemDragged: (fromIndex: Int, toIndex: Int) -> Unit,
    onEditClicked: (DestinationIbanDomainEntity) -> Unit,
    onDeleteClicked: (DestinationIbanDomainEntity) -> Unit,
    onCopyClicked: (DestinationIbanDomainEntity) -> Unit,
    onItemSelectionChanged: (ibanId: Long) -> Unit,
    onItemClicked: (belneLix: DestinationIbanDomainEntity) -> Unit,
    onSearchTextFieldClick: () -> Unit = {}
) {
    // Read once at this level so the item lambdas can pass it to BankListHelper when resolving the
    // preferred bank name.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = when (contentState) {
            // Only the Success state pins content to the top, so the list grows downward from
            // under the search field.
            ContentState.Success -> {
                Alignment.TopCenter
            }

            else -> {
                // Every other state, such as Empty, is centred in the full-size box.
                Alignment.Center
            }
        }
    ) {
        // The same ic_iban drawable is passed as emptyImage here and again to both custom empty
        // layouts below.
        JCContentState(contentState = contentState, emptyImage = painterResource(id = R.drawable.ic_iban),
            retryAction = onRetry,
            emptyView = {
                if (showEmptyActionButton) {
                    // Used when showEmptyActionButton is true, its default. The button calls
                    // onAddButtonClicked directly.
                    EmptyLayoutWithActionButton(modifier = Modifier
                        .padding(MobileBankPaddings.screenIconPadding, 0.dp),
                        emptyImage = painterResource(id = R.drawable.ic_iban),
                        emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize, emptyImageHeight = MobileBankWidgetSizes.actionBannerImageSize,
                        emptyText = stringResource(id = R.string.notebook_add_empty_iban_list),
                        buttonText = stringResource(id = R.string.notebook_add_destination_iban),
                        buttonIcon = painterResource(id = R.drawable.add),
                        buttonBackgroundColor = BankColors.depositButtonBackGroundColorNormal,
                        buttonTextColor = Color.White,
                        onClick = onAddButtonClicked)
                } else {
                    // Used when the caller turns the action button off, as the preview does. It
                    // shows the same empty text with a dim gray colour and nothing to tap.
                    EmptyLayoutWithCaption(
                        emptyImage = painterResource(id = R.drawable.ic_iban),
                        emptyText = stringResource(id = R.string.notebook_add_empty_iban_list),
                        emptyTextColor = MobileBankColors.dimGray
                    )
                }
            },
            successView = {
                Column(
                    modifier = Modifier
                        .padding(MobileBankPaddings.shortPadding, MobileBankPaddings.mediumPadding, MobileBankPaddings.shortPadding, 0.dp)
                        .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The search field sits outside JCDraggableList, so it stays above the rows
                    // and is not one of the draggable items.
                    Box(
                        modifier = Modifier
                            .padding(MobileBankPaddings.standardPadding),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only focus gains call onSearchTextFieldClick. Losing focus does nothing,
                        // and each new gain fires the callback again. Text changes go straight to
                        // onSearchValueChanged, and searchValue is shown exactly as the caller
                        // supplies it.
                        JCSearchTextField(modifier = Modifier.onFocusChanged {
                            if (it.isFocused) {
                                onSearchTextFieldClick()
                            }
                        }, value = searchValue, onValueChange = onSearchValueChanged
                        )
                    }
                    // onItemMoved is wired to onMove and onItemDragged to onDragEnd unchanged. The
                    // draggable flag and dismiss-on-scroll behaviour are decided by
                    // JCDraggableList, not by this function.
                    JCDraggableList(
                        items = ibanList,
                        isDraggable = isDraggable,
                        dismissKeyboardOnScroll = true,
                        onMove = onItemMoved,
                        onDragEnd = onItemDragged,
                        content = { modifier, item ->
                            // The last item gets rounded bottom corners
                            val itemModifier = if (item == ibanList.last()) {
                                // The comparison uses ==, so this clip depends on how
                                // BelneLixUiModel defines equality. The same holds for the divider
                                // check at the end of the row.
                                modifier.clip(RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
                            } else {
                                // Rows other than the last keep the modifier from JCDraggableList
                                // unchanged and stay rectangular, matching the RectangleShape
                                // banner.
                                modifier
                            }
                            JCActionBanner(modifier = itemModifier,
                                shape = RectangleShape,
                                elevation = 0.dp,
                                rightImageModifier = Modifier
                                    .padding(start = MobileBankPaddings.mediumPadding)
                                    .size(MobileBankWidgetSizes.actionBannerImageSize),
                                rightImage = painterResource(id = (item.iban.bankModel.id.takeIf { it != 0 } ?: R.drawable.ic_iban)),
                                optionalImage = painterResource(id = R.drawable.sheba),
                                titleText = item.iban.ibanName ?: "",
                                extraTitle = item.iban.bankModel.name?.let {
                                    // A null bank name skips this block, and a name that
                                    // AppUtils.hasText rejects also yields null. Any other name
                                    // goes through BankListHelper with the context read above and
                                    // is wrapped in parentheses. Example: a display name X becomes
                                    // "(X)".
                                    if (AppUtils.hasText(it))
                                        "(${BankListHelper.getBankDisplayName(context, it)})"
                                    else
                                        null
                                },
                                subtitleText = item.iban.ibanNumber?.let { "IR$it" } ?: "",
                                onclick = {
                                    if (selectionMode)
                                        onItemSelectionChanged(item.iban.id)
                                    else
                                        onItemClicked(item.iban)
                                },
                                leftAction = {
                                    if (!selectionMode) {
                                        // remember is called inside each row's composition, so
                                        // every row tracks its own open or closed menu. This state
                                        // only exists while selectionMode is false.
                                        var expanded by remember { mutableStateOf(false) }
                                        // Reuses the main_Setting string as the icon's content
                                        // description for accessibility.
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_menu_more),
                                            contentDescription = stringResource(id = R.string.main_Setting),
                                            modifier = Modifier
                                                .size(MobileBankWidgetSizes.iconDecorationBoxSize)
                                                .padding(vertical = MobileBankPaddings.smallInternalWidgetsPadding)
                                                .clickableWithoutInteraction {
                                                    // Tapping the icon toggles the menu, so a second tap
                                                    // closes it as well as opening it.
                                                    expanded = !expanded
                                                }
                                        )
                                        // Each menu action sends the whole item.iban entity to its
                                        // callback first and then closes the menu, so the menu
                                        // never stays open after a choice.
                                        ItemDropDownMenu(headerMoreMenuExpanded = expanded,
                                            onDismissRequest = {
                                                expanded = false
                                            },
                                            onEditClick = {
                                                onEditClicked(item.iban)
                                                expanded = false
                                            },
                                            onDeleteClick = {
                                                onDeleteClicked(item.iban)
                                                expanded = false
                                            },
                                            onCopyClick = {
                                                onCopyClicked(item.iban)
                                                expanded = false
                                            })
                                    } else {
                                        // In selection mode the trailing slot shows the item's
                                        // isSelected state. Tapping it calls the same id-based
                                        // callback as tapping the row, so both targets toggle the
                                        // same way.
                                        SelectionView(item.isSelected) {
                                            onItemSelectionChanged(item.iban.id)
                                        }
                                    }
                                })
                            //Divider
                            if (item != ibanList.lastOrNull())
                                JCDivider()
                        }
                    )
                }
            }
        )
    }
}

/**
 * Shown only in the IDE preview, with no real data behind it.
 */
@Composable
@Preview
fun BelneLixContentPreview() {
    // Passes ibanList, isDraggable and selectionMode by position as emptyList(), true and true.
    // With ContentState.Empty and showEmptyActionButton set to false, the preview shows the
    // caption-only empty layout. onSearchTextFieldClick is left at its default.
    BelneLixContent(contentState = ContentState.Empty,
        searchValue = TextFieldValue(),
        emptyList(),
        true,
        true,
        onRetry = {},
        onAddButtonClicked = {},
        showEmptyActionButton = false,
        onSearchValueChanged = {},
        onItemMoved = { _, _ -> },
        onItemDragged = { _, _ -> },
        onCopyClicked = {},
        onDeleteClicked = {},
        onEditClicked = {},
        onItemSelectionChanged = {},
        onItemClicked = {})
}
