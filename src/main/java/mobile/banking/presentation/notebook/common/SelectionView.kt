/*
 * Draws a fixed-size icon that shows whether an item is selected, and passes taps to a callback.
 * It never changes the selection itself, so the caller owns the flag and must flip it. With the
 * default callback, taps do nothing.
 */
package mobile.banking.presentation.notebook.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import mob.banking.android.R
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

@Composable
fun SelectionView(
    isSelected: Boolean,
    onSelectionChanged: () -> Unit = {}
) {
    Image(
        modifier = Modifier
            .size(MobileBankWidgetSizes.selectionIconSize)
            .clickableWithoutInteraction(onSelectionChanged),
        painter = if (isSelected) {
            painterResource(id = R.drawable.selected_item_filled)
        } else {
            painterResource(id = R.drawable.ic_delete_un_select_row)
        },
        contentDescription = stringResource(id = R.string.polish_command_select)
    )
}
