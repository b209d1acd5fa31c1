package app.bill.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * One item of NotebookHeader's dropdown menu: its icon and title in its color. A click closes the
 * menu (the shared expanded state) and runs the item's action.
 */
@Composable
fun ExpandableContent(action: DropDownAction, expanded: MutableState<Boolean>) {
    dropDownMenuItem(
        modifier = Modifier,
        titleEn = action.title,
        image = action.icon,
        focusRequester = action.color,
        onItemClick = {
            expanded.value = false
            action.onClick()
        },
        showDivider = true
    )
}
