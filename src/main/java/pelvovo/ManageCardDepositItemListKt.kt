/*
 * Builds a fixed two-item menu for managing and reporting card sub-deposits and shows it in a
 * titled HeaderList. Each HeaderListItem carries a MobileScreens route, a title and an icon. A tap
 * hands the item's route, not the item itself, to onItemClicked. The route composable owns the
 * styling, and the screen composable only maps clicks.
 */
@file:JvmName("ManageCardDepositItemListKt")
package pelvovo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.layout.HeaderList
import app.ui.layout.HeaderListItem
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import app.theme.DimenDp
import app.theme.PaddingDp

@Composable
fun ManageCardDepositItemListRoute(
    onItemClicked: (Any?) -> Unit
) {
    val items = listOf(
        HeaderListItem(
            route = MobileScreens.ManageEvdeViaDeposit,
            title = stringResource(R.string.manage_sub_deposit_for_card_title),
            logo = painterResource(R.drawable.manage_card_sub_deposit)
        ),
        HeaderListItem(
            route = MobileScreens.ReportEvdeViaDeposit,
            title = stringResource(R.string.report_sub_deposit_for_card_title),
            logo = painterResource(R.drawable.report_list)
        )
    )
    val cardShape = RoundedCornerShape(PaddingDp.padding8)
    // Padding comes before background, so the white rounded fill is drawn inside the margin, and
    // clip uses the same shape so content is cut to those corners.
    val screenModifier =
        Modifier.padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10).background(Color.White, cardShape).clip(cardShape)
    ManageCardDepositItemListScreen(screenModifier, items) { onItemClicked(it) }
}

@Composable
fun ManageCardDepositItemListScreen(
    modifier: Modifier,
    items: List<HeaderListItem>,
    onItemClicked: (Any?) -> Unit
) {
    // The item is reduced to its route here, so callers receive a MobileScreens value typed as
    // Any?.
    HeaderList(
        modifier = modifier,
        title = stringResource(R.string.manage_deposit_for_card_title),
        items = items,
        onItemClicked = { onItemClicked(it.route) }
    )
}
