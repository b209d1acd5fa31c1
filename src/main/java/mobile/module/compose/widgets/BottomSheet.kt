/*
 * Draws a reusable modal bottom sheet with a drag indicator, a centred title row and
 * caller-supplied content below it. The caller owns the ModalBottomSheetState. The close icon and
 * the system back button both hide the sheet by launching the suspending hide() call in a scope
 * remembered by the composable. Two previews show the sheet expanded, with and without the close
 * icon.
 */
package mobile.module.compose.widgets

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.launch
import mobile.module.compose.R
import mobile.module.compose.components.FixedSizeEmptyPlaceHolder
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Wraps ModalBottomSheetLayout so every sheet shares the same shape, header and spacing. The
 * caller's modifier is applied to the whole layout with full width added, not to the inner column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCBaseBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    title: String,
    titleColor: Color = MobileBankColors.mediumDarkShadeGray,
    titleFontSize: TextUnit = MobileBankTextSizes.medium,
    titleFontWeight: FontWeight = FontWeight.Normal,
    sheetBackgroundColor: Color = MobileBankColors.bottomSheetBackgroundColor,
    hasCloseIcon: Boolean = false,
    rightAction: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // hide() is a suspend function, so click and back callbacks need a scope tied to this
    // composable to call it.
    val coroutineScope = rememberCoroutineScope()
    // Only the top corners are rounded; the bottom of the sheet meets the screen edge.
    val sheetShape = RoundedCornerShape(
        topStart = MobileBankRadius.bottomSheetRadius,
        topEnd = MobileBankRadius.bottomSheetRadius
    )
    // The layout's own content slot holds only the back handler, so this composable draws nothing
    // behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MobileBankPaddings.largePadding)
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally
            ) { // bottom sheet drag indicator
                // A Divider sized to a short bar and clipped to a circle serves as the grab
                // handle.
                Divider(
                    modifier = Modifier
                        .size(
                            width = MobileBankWidgetSizes.bottomSheetDividerWidth,
                            height = MobileBankWidgetSizes.bottomSheetDividerHeight
                        )
                        .clip(CircleShape),
                    color = MobileBankColors.bottomSheetIndicatorColor,
                )
                // Standard spacing separates the handle from the title row.
                Spacer(modifier = Modifier.height(height = MobileBankPaddings.standardPadding))
                // bottom sheet title
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MobileBankPaddings.standardPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left slot holds either the close icon or an empty placeholder of the
                    // same width. The placeholder is added only when a right action exists, so the
                    // weighted title keeps equal slots on both sides and stays centred.
                    if (hasCloseIcon) {
                        Image(
                            modifier = Modifier
                                .width(MobileBankWidgetSizes.iconViewWidth)
                                .clickable {
                                    // Tapping the icon animates the shared sheet state to hidden.
                                    coroutineScope.launch {
                                        sheetState.hide()
                                    }
                                },
                            painter = painterResource(id = R.drawable.ic_close_circle_background),
                            contentDescription = stringResource(id = R.string.action_close)
                        )
                    } else if (rightAction != null) {
                        // With no close icon but a right action, this blank slot on the left
                        // balances the action on the right.
                        FixedSizeEmptyPlaceHolder(size = MobileBankWidgetSizes.iconViewWidth)
                    }
                    // The weight makes the title fill the space between the two slots.
                    // TextDirection.Content picks the direction from the text itself, so
                    // right-to-left titles lay out correctly.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = title,
                        color = titleColor,
                        fontSize = titleFontSize,
                        fontWeight = titleFontWeight,
                        textAlign = TextAlign.Center,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.Content)
                    )
                    // A right action wins over the close-icon placeholder. With both flags set,
                    // the close icon sits on the left and the action on the right.
                    if (rightAction != null) {
                        rightAction()
                    } else if (hasCloseIcon) {
                        // This mirrors the close icon so a title that has only a close icon stays
                        // centred.
                        FixedSizeEmptyPlaceHolder(size = MobileBankWidgetSizes.iconViewWidth)
                    }
                }
                // The caller's rows render directly under the header, inside the same centred
                // column.
                content()
                // A margin under the last row, so the sheet does not end on its bottom edge.
                Spacer(modifier = Modifier.height(height = MobileBankPaddings.standardPadding))
            }
        },
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = sheetBackgroundColor,
        content = {
            BackHandler(sheetState.isVisible) {
                // The handler is enabled only while the sheet is visible, so once the sheet is
                // hidden, back presses go to the next handler.
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        }
    )
}

/**
 * Previews the sheet fully expanded with a sample title, no close icon and empty content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
private fun JCBaseBottomSheetPreview() {
    // confirmValueChange rejects HalfExpanded, so the sheet moves only between Expanded and Hidden
    // even though skipHalfExpanded is false.
    JCBaseBottomSheet(
        sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = false
        ),
        title = "انتخاب تاریخ گردش",
        content = {}
    )
}

/**
 * Same sheet setup as the first preview, with the close icon on the left and a placeholder on the
 * right.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
private fun JCBaseBottomSheetWithCloseIconPreview() {
    JCBaseBottomSheet(
        sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = false
        ),
        title = "لطفا استان محل تولد خود را انتخاب کنید",
        hasCloseIcon = true,
        content = {}
    )
}
