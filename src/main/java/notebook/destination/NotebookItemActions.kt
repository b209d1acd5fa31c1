package notebook.destination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationHandler
import mob.banking.android.R
import mobile.banking.presentation.notebook.common.ItemDropDownMenu
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * The more-menu of one notebook search row (as the notebook lists draw it): edit opens the item
 * through [navigationHandler], delete and copy call back with the item. Each action closes the
 * menu.
 */
@Composable
fun <T> NotebookItemActions(
    navigationHandler: NavigationHandler,
    item: T,
    onDeleteClicked: (T) -> Unit,
    onCopyClicked: (T) -> Unit
) {
    var menuExpanded by remember { mutableStateOf(false) }
    Image(
        modifier = Modifier
            .size(MobileBankWidgetSizes.iconDecorationBoxSize)
            .padding(vertical = MobileBankPaddings.smallInternalWidgetsPadding)
            .clickableWithoutInteraction { menuExpanded = menuExpanded.not() },
        painter = painterResource(id = R.drawable.ic_menu_more),
        contentDescription = stringResource(R.string.main_Setting)
    )
    ItemDropDownMenu(
        headerMoreMenuExpanded = menuExpanded,
        onDismissRequest = { menuExpanded = false },
        onEditClick = {
            navigationHandler(item)
            menuExpanded = false
        },
        onDeleteClick = {
            onDeleteClicked(item)
            menuExpanded = false
        },
        onCopyClick = {
            onCopyClicked(item)
            menuExpanded = false
        }
    )
}
