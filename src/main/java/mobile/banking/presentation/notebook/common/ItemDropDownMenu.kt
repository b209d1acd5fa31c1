/*
 * Builds a dropdown menu with an Edit row and a Delete row separated by a divider. Each row shows
 * an icon and a label in one colour and calls its callback when tapped. The caller owns the open
 * state: the menu shows only while headerMoreMenuExpanded is true. The item callbacks do not hide
 * the menu themselves, so onDismissRequest, onEditClick and onDeleteClick must each set that flag
 * false if the menu should close. Both rows build on one base modifier so they share a width.
 */
package mobile.banking.presentation.notebook.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription
import mobile.module.compose.widgets.JCDivider

/**
 * DropdownMenu calls onDismissRequest on an outside tap or back press. It is forwarded unchanged,
 * so closing the menu depends entirely on the caller resetting headerMoreMenuExpanded.
 */
@Composable
fun ItemDropDownMenu(
    headerMoreMenuExpanded: Boolean,
    onDismissRequest: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCopyClick: () -> Unit = {}
) {
    // The padding comes before the width, so standardPadding sits outside the fixed width and each
    // row is dropDownMenuItemWidth wide plus that padding on both sides. Padding chained on later
    // adds only vertical space inside that width.
    val widgetModifier = Modifier
        .padding(
            horizontal = MobileBankPaddings.standardPadding,
            vertical = 0.dp
        )
        .width(MobileBankWidgetSizes.dropDownMenuItemWidth)
    // Delete pads mediumPadding above and superShortPadding below, the mirror of the Edit row. The
    // divider therefore gets medium spacing on both sides while the menu's top and bottom edges
    // stay tight.
    val deleteItemModifier: Modifier = widgetModifier
        .padding(
            start = 0.dp,
            top = MobileBankPaddings.mediumPadding,
            end = 0.dp,
            bottom = MobileBankPaddings.superShortPadding
        )
    val copyItemModifier: Modifier = widgetModifier
        .padding(
            horizontal = 0.dp,
            vertical = MobileBankPaddings.mediumPadding
        )
    DropdownMenu (
        expanded = headerMoreMenuExpanded,
        onDismissRequest = {
            onDismissRequest()
        }
    ) {
        // The Edit row pads superShortPadding above and mediumPadding below. Arrangement.End
        // pushes icon and label to the row's end, and the icon tint reuses the darkBlue of the
        // text.
        HorizontalImageWithDescription(
            modifier = widgetModifier.padding(
                start = 0.dp,
                top = MobileBankPaddings.superShortPadding,
                end = 0.dp,
                bottom = MobileBankPaddings.mediumPadding
            ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.cmd_Edit),
            textColor = MobileBankColors.darkBlue,
            fontSize = MobileBankTextSizes.medium,
            fontWeight = FontWeight.Medium,
            image = painterResource(R.drawable.ic_edit),
            imagePadding = MobileBankPaddings.shortPadding,
            imageWidth = MobileBankWidgetSizes.iconMediumWidth,
            imageHeight = MobileBankWidgetSizes.iconMediumHeight,
            imageColorFilter = ColorFilter.tint(MobileBankColors.darkBlue),
            onRowClicked = onEditClick
        )
        JCDivider()
        // Delete uses crimsonErrorColor for both its text and its icon tint, which sets it apart
        // from the dark blue Edit row.
        HorizontalImageWithDescription(
            modifier = deleteItemModifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.cmd_delete),
            textColor = MobileBankColors.crimsonErrorColor,
            fontSize = MobileBankTextSizes.medium,
            fontWeight = FontWeight.Medium,
            image = painterResource(R.drawable.ic_recycle_bin),
            imagePadding = MobileBankPaddings.shortPadding,
            imageWidth = MobileBankWidgetSizes.iconMediumWidth,
            imageHeight = MobileBankWidgetSizes.iconMediumHeight,
            imageColorFilter = ColorFilter.tint(MobileBankColors.crimsonErrorColor),
            onRowClicked = onDeleteClick
        )
    }
}
