/*
 * Builds a two-row menu of card sub-deposit actions and shows it as a titled HeaderList. The
 * public route composable assembles the rows, a padded white rounded-card modifier and a
 * remembered click callback, then hands them to the private screen. The screen turns a tapped
 * HeaderListItem into its route string and passes that string up through onItemClicked. The
 * preview renders the screen with the same two rows, a no-op handler and the default modifier.
 */
package mobile.banking.presentation.card.pelvovo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import mob.banking.android.R

import mobile.banking.compose.widgets.HeaderList
import mobile.banking.compose.widgets.HeaderListItem
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius

@Composable
fun ManageCardDepositItemListRoute(
    onItemClicked: (String) -> Unit
){
    // Each row's route is one of the two sub-deposit route constants, and that string is what the
    // caller receives when the row is tapped; titles and logos are resolved from resources during
    // composition.
    val items = listOf(
        HeaderListItem(
            route = MANAGE_CARD_SUB_DEPOSIT_ROUTE,
            title = stringResource(R.string.manage_sub_deposit_for_card_title),
            logo = painterResource(id = R.drawable.manage_card_sub_deposit)

        ),
        HeaderListItem(
            route = REPORT_CARD_SUB_DEPOSIT_ROUTE,
            title = stringResource(R.string.report_sub_deposit_for_card_title),
            logo = painterResource(id = R.drawable.report_list)
        )
    )

    // Padding comes first, so it acts as an outer margin around the card; the background uses the
    // same rounded shape as the clip, so the white fill already has rounded corners.
    val modifier = Modifier
        .padding(
            horizontal = MobileBankPaddings.shortPadding,
            vertical = MobileBankPaddings.mediumPadding
        )
        .background(
            color = Color.White,
            shape = RoundedCornerShape(MobileBankRadius.defaultRadius)
        )
        .clip(RoundedCornerShape(MobileBankRadius.defaultRadius))

    // Keyed on onItemClicked, so the wrapper is recreated only when the caller supplies a
    // different callback and stays the same lambda across other recompositions.
    val onItemClick = remember(onItemClicked){
        { item: String -> onItemClicked(item) }
    }

    ManageCardDepositItemListScreen(
        modifier = modifier,
        items = items,
        onItemClicked = onItemClick
    )
}

@Composable
private fun ManageCardDepositItemListScreen(
    modifier: Modifier = Modifier,
    items: List<HeaderListItem>,
    onItemClicked: (String) -> Unit
) {

    val title = stringResource(R.string.manage_deposit_for_card_title)

    // HeaderList reports the whole tapped item, and this adapter forwards only its route; for
    // example, tapping the second row sends REPORT_CARD_SUB_DEPOSIT_ROUTE.
    val onClick = remember(onItemClicked) {
        { item: HeaderListItem -> onItemClicked(item.route) }
    }

    HeaderList(
        modifier = modifier,
        title = title,
        items = items,
        onItemClicked = onClick
    )

}

@Preview(showBackground = true)
@Composable
private fun ManageCardDepositItemListScreenPreview() {
    // The modifier is left at its default, so the preview has no padding or white rounded
    // background.
    ManageCardDepositItemListScreen(
        items = listOf(
            HeaderListItem(
                route = MANAGE_CARD_SUB_DEPOSIT_ROUTE,
                title = stringResource(R.string.manage_sub_deposit_for_card_title),
                logo = painterResource(id = R.drawable.manage_card_sub_deposit)

            ),
            HeaderListItem(
                route = REPORT_CARD_SUB_DEPOSIT_ROUTE,
                title = stringResource(R.string.report_sub_deposit_for_card_title),
                logo = painterResource(id = R.drawable.report_list)
            )
        ),

        onItemClicked = {}

    )
}
