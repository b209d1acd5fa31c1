package app.ui.layout

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.module.compose.util.clickableWithoutInteraction

/**
 * Written from its caller (ReportListHeader, kind 3): the report list header's delete action. It
 * shows once the list has content ([isSearchVisible], the loaded state the report routes pass); a
 * tap reports true to [onDeleteClick], which opens the route's delete confirmation. [isEnabled]
 * (the route's selection/delete-all flag) is read by the route's dialog, not here.
 */
class HeaderActionLambda(
    private val isSearchVisible: Boolean,
    private val isEnabled: Boolean,
    private val onDeleteClick: Function1<*, Unit>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        if (!isSearchVisible) return
        @Suppress("UNCHECKED_CAST")
        val onClick = onDeleteClick as (Boolean) -> Unit
        Image(
            painter = painterResource(R.drawable.delete),
            contentDescription = stringResource(R.string.delete),
            modifier = Modifier.clickableWithoutInteraction(remember(onDeleteClick) { { onClick(true) } })
        )
    }
}
