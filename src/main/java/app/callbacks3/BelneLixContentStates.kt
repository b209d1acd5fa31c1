package app.callbacks3

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.destination.model.BelneLixUiModel
import mob.banking.android.R
import mobile.banking.presentation.account.register.composable.JCSearchTextField
import mobile.banking.presentation.notebook.common.ItemDropDownMenu
import mobile.banking.presentation.notebook.common.SelectionView
import mobile.banking.util.AppUtils
import mobile.banking.util.BankListHelper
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

/*
 * Written from their caller (BelneLixContent): the empty and the success view of the destination IBAN
 * list, drawn as the notebook's IBAN list screen draws them
 * (mobile.banking.presentation.notebook.destiban.list.BelneLixContent).
 */

/** No IBAN yet: offers adding the first one while [isEnabled], else only says the list is empty. */
@Composable
internal fun EmptyState(onAddClicked: () -> Unit, isEnabled: Boolean) {
    if (isEnabled) {
        EmptyLayoutWithActionButton(modifier = Modifier
            .padding(MobileBankPaddings.screenIconPadding, 0.dp),
            emptyImage = painterResource(id = R.drawable.ic_iban),
            emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize, emptyImageHeight = MobileBankWidgetSizes.actionBannerImageSize,
            emptyText = stringResource(id = R.string.notebook_add_empty_iban_list),
            buttonText = stringResource(id = R.string.notebook_add_destination_iban),
            buttonIcon = painterResource(id = R.drawable.add),
            buttonBackgroundColor = BankColors.depositButtonBackGroundColorNormal,
            buttonTextColor = Color.White,
            onClick = onAddClicked)
    } else {
        EmptyLayoutWithCaption(
            emptyImage = painterResource(id = R.drawable.ic_iban),
            emptyText = stringResource(id = R.string.notebook_add_empty_iban_list),
            emptyTextColor = MobileBankColors.dimGray
        )
    }
}

/**
 * The IBAN rows under the search field (shown while [isSearchEnabled]). While any row is selected a
 * tap toggles that row's selection (by its index), else it opens the row; the row menu edits, deletes
 * or copies the IBAN number. Reaching the last row asks for more unless a page is loading already.
 */
@Composable
internal fun SuccessState(
    ibans: List<BelneLixUiModel>,
    onIbanMoved: (Int, Int) -> Unit,
    onDragEnded: (Int, Int) -> Unit,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    isSearchEnabled: Boolean,
    onItemSelectionChanged: (Int) -> Unit,
    onItemClicked: (BelneLixUiModel) -> Unit,
    context: Context,
    onEditClicked: (BelneLixUiModel) -> Unit,
    onDeleteClicked: (BelneLixUiModel) -> Unit,
    onCopyClicked: (String) -> Unit,
) {
    val selectionMode = ibans.any { it.isSelected }
    Column(
        modifier = Modifier
            .padding(MobileBankPaddings.shortPadding, MobileBankPaddings.mediumPadding, MobileBankPaddings.shortPadding, 0.dp)
            .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isSearchEnabled) {
            Box(
                modifier = Modifier.padding(MobileBankPaddings.standardPadding),
                contentAlignment = Alignment.TopStart
            ) {
                JCSearchTextField(value = searchValue, onValueChange = onSearchValueChanged)
            }
        }
        JCDraggableList(
            items = ibans,
            isDraggable = true,
            dismissKeyboardOnScroll = true,
            onMove = onIbanMoved,
            onDragEnd = onDragEnded,
            content = { modifier, item ->
                val itemModifier = if (item == ibans.last()) {
                    modifier.clip(RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
                } else {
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
                        if (AppUtils.hasText(it))
                            "(${BankListHelper.getBankDisplayName(context, it)})"
                        else
                            null
                    },
                    subtitleText = item.iban.ibanNumber?.let { "IR$it" } ?: "",
                    onclick = {
                        if (selectionMode)
                            onItemSelectionChanged(ibans.indexOf(item))
                        else
                            onItemClicked(item)
                    },
                    leftAction = {
                        if (!selectionMode) {
                            var expanded by remember { mutableStateOf(false) }
                            Image(
                                painter = painterResource(id = R.drawable.ic_menu_more),
                                contentDescription = stringResource(id = R.string.main_Setting),
                                modifier = Modifier
                                    .size(MobileBankWidgetSizes.iconDecorationBoxSize)
                                    .padding(vertical = MobileBankPaddings.smallInternalWidgetsPadding)
                                    .clickableWithoutInteraction { expanded = !expanded }
                            )
                            ItemDropDownMenu(headerMoreMenuExpanded = expanded,
                                onDismissRequest = { expanded = false },
                                onEditClick = {
                                    onEditClicked(item)
                                    expanded = false
                                },
                                onDeleteClick = {
                                    onDeleteClicked(item)
                                    expanded = false
                                },
                                onCopyClick = {
                                    onCopyClicked(item.iban.ibanNumber ?: "")
                                    expanded = false
                                })
                        } else {
                            SelectionView(item.isSelected) {
                                onItemSelectionChanged(ibans.indexOf(item))
                            }
                        }
                    })
                if (item != ibans.lastOrNull())
                    JCDivider()
                else if (!isLoadingMore)
                    LaunchedEffect(ibans.size) { onLoadMore() }
            }
        )
        if (isLoadingMore) {
            Box(modifier = Modifier.padding(MobileBankPaddings.standardPadding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
