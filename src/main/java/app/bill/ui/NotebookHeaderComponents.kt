/*
 * Builds the header pieces of a notebook screen in Compose: shared padding values, a clickable
 * icon-and-title menu row, the header wrapper and a selection icon. notebookHeader passes
 * appLayoutWithHeader a title, a navigation slot and an action slot. When hasItem is true, the
 * title comes from R.string.empty and the navigation slot shows selectorIndicator, whose icon
 * follows isAllSelect. The action slot calls NotebookHeader with the dropdown list, the flags, the
 * remembered expanded state, the description and the delete callback, then invokes the result.
 */
package app.bill.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.components.ActionCallback
import app.ui.layout.appLayoutWithHeader
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.widgets.divider
import mobile.module.compose.widgets.TitleText
import mob.banking.android.R

/**
 * topPadding and bottomPadding mirror each other, with dimen2 and dimen10 swapped between top and
 * bottom.
 */
val topPadding = PaddingValues(
    top = DimenDp.dimen2,
    bottom = DimenDp.dimen10
)

val bottomPadding = PaddingValues(
    top = DimenDp.dimen10,
    bottom = DimenDp.dimen2
)

/**
 * Vertical padding applies dimen10 to both top and bottom.
 */
val selectorPadding = PaddingValues(
    vertical = DimenDp.dimen10
)

/**
 * Dropdown menu item with icon and title.
 */
@Composable
fun dropDownMenuItem(
    modifier: Modifier,
    titleEn: String?,
    @DrawableRes image: Int,
    focusRequester: Color,
    onItemClick: ActionCallback,
    showDivider: Boolean
) {
    // Stacks the clickable row above the optional divider.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the same interaction source, and with it the ripple state, is kept across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // Because clickable comes before padding in the chain, the tap area and the bounded ripple
        // cover the padded row.
        Row(
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true
                ),
                onClick = onItemClick
            ).padding(
                horizontal = DimenDp.dimen16
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same focusRequester color tints both the icon and the title, and titleEn doubles
            // as the content description, so it may be null.
            Image(
                painter = painterResource(id = image),
                contentDescription = titleEn,
                modifier = Modifier.size(Dimens.iconSize),
                colorFilter = ColorFilter.tint(focusRequester)
            )

            // A null title is shown as empty text via orEmpty.
            TitleText(text = titleEn.orEmpty(), textColor = focusRequester)
        }
        // Separators are controlled per item by the caller.
        if (showDivider)
            divider()
    }
}

/**
 * Notebook header with title, dropdown, and selection controls.
 */
@Composable
fun notebookHeader(
    hasItem: Boolean,
    showCheckBox: Boolean,
    headerTitle: String,
    textDropDowns: List<DropDownAction>,
    description: String?,
    onDeleteClick: ActionCallback,
    isAllSelect: Boolean,
    onSelectIndicatorClick: ActionCallback,
    screen: @Composable () -> Unit
) {
    // The flag is created once here and handed to NotebookHeader, so its value outlives
    // recompositions of this header.
    var expanded = remember { mutableStateOf(false) }
    appLayoutWithHeader(
        // The title is cleared while items are present
        title = if (hasItem) stringResource(id = R.string.empty) else headerTitle,
        navigationIcon = {
            if (hasItem)
                selectorIndicator(
                    Modifier,
                    onSelectIndicatorClick,
                    isAllSelect
                )
        },
        headerAction = {
            NotebookHeader(
                textDropDowns,
                showCheckBox,
                hasItem,
                expanded,
                description,
                onDeleteClick
            )()
        },
        content = screen
    )
}

/**
 * Selection indicator for notebook items.
 */
@Composable
private fun selectorIndicator(
    modifier: Modifier,
    allSelect: ActionCallback,
    isAllSelect: Boolean
) {
    // Chooses between the two drawables based on isAllSelect.
    val icon: Painter = if (isAllSelect) painterResource(R.drawable.ic_delete_all_select)
    else painterResource(R.drawable.ic_delete_un_select)

    // Keyed on allSelect, the wrapper lambda is rebuilt only when a different callback instance is
    // passed.
    val clickAction = modifier.clickableWithoutInteraction(remember(allSelect) { { allSelect() } })
    // The third positional argument is the modifier carrying the click action.
    Image(
        painter = icon,
        contentDescription = stringResource(id = R.string.choose),
        clickAction
    )
}
