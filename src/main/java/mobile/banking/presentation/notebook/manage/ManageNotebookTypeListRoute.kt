/*
 * Builds the menu for choosing a destination notebook type. The route composable reads option
 * flags to pick which destination kinds appear and turns each into a HeaderListItem whose route is
 * the screen's toString. It hands the styled list to a private screen that draws a HeaderList with
 * a search icon. A tapped item's route string is mapped back to its MobileScreens object through
 * notebookScreens and passed to the caller. Item routes and map keys both come from toString on
 * the same four screens, so any added entry needs both.
 */
package mobile.banking.presentation.notebook.manage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.banking.compose.widgets.HeaderList
import mobile.banking.compose.widgets.HeaderListItem
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.util.OptionUtil
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction

// MobileScreens is a sealed class, so the string routes are the names its data objects print.
private val notebookScreens: Map<String, MobileScreens> =
    listOf(MobileScreens.DestinationCard, MobileScreens.CydeRex, MobileScreens.BelneLix, MobileScreens.LannoRaScreen)
        .associateBy { it.toString() }

/**
 * The caller supplies only navigation callbacks. This function decides which entries exist and how
 * the list container looks.
 */
@Composable
fun ManageNotebookTypeListRoute(
    onItemClicked: (destination: MobileScreens) -> Unit,
    onSearchClicked: () -> Unit
) {
    // Each slot is either an item or null, depending on its OptionUtil flag, and filterNotNull
    // drops the nulls while keeping the fixed order. For example, with only the card and loan
    // options on, the list holds two items, card first. With every flag off it is empty. Resources
    // are looked up only for enabled slots, and the flags are read again on each recomposition.
    val items = listOf(
        if (OptionUtil.hasDestinationCardOption())
            HeaderListItem(
                route = MobileScreens.DestinationCard.toString(),
                title = stringResource(id = R.string.notebook_dest_card_title),
                logo = painterResource(id = R.drawable.ic_card)
            ) else null,
        if (OptionUtil.hasCydeRexOption())
            HeaderListItem(
                route = MobileScreens.CydeRex.toString(),
                title = stringResource(id = R.string.notebook_dest_deposit_title),
                logo = painterResource(id = R.drawable.ic_deposit_orange)
            ) else null,
        if (OptionUtil.hasDestinationShebaOption())
            HeaderListItem(
                route = MobileScreens.BelneLix.toString(),
                title = stringResource(id = R.string.notebook_dest_iban_title),
                logo = painterResource(id = R.drawable.ic_iban)
            ) else null,
        if (OptionUtil.hasDestinationLoanOption())
            HeaderListItem(
                route = MobileScreens.LannoRaScreen.toString(),
                title = stringResource(id = R.string.notebook_other_loan_title),
                logo = painterResource(id = R.drawable.ic_other_loan)
            ) else null
    ).filterNotNull()
    // Modifier order matters here. Padding comes first, so the margin lies outside the white
    // rounded background. Clip then limits drawn content to the same corner radius.
    ManageNotebookTypeListScreen(
        modifier = Modifier
            .padding(
                horizontal = MobileBankPaddings.shortPadding,
                vertical = MobileBankPaddings.mediumPadding
            )
            .background(Color.White, RoundedCornerShape(MobileBankRadius.defaultRadius))
            .clip(RoundedCornerShape(MobileBankRadius.defaultRadius)),
        items = items,
        onItemClicked = { onItemClicked(it) },
        onSearchClicked = onSearchClicked
    )
}

/**
 * Stateless. It only renders the given items under a fixed title and forwards taps upward.
 */
@Composable
private fun ManageNotebookTypeListScreen(
    modifier: Modifier = Modifier,
    items: List<HeaderListItem>,
    onItemClicked: (destination: MobileScreens) -> Unit,
    onSearchClicked: () -> Unit,
) {
    // The search image in the header's right slot calls onSearchClicked when tapped. It uses the
    // search hint string as its content description, and its tint comes from a color resource.
    HeaderList(
        modifier = modifier,
        title = stringResource(id = R.string.destination_notebook_title),
        items = items,
        rightAction = {
            Image(
                painter = painterResource(id = R.drawable.search),
                contentDescription = stringResource(id = R.string.search_hint),
                modifier = Modifier
                    .size(MobileBankWidgetSizes.headerImageSize)
                    .clickableWithoutInteraction(onClick = {
                        onSearchClicked()
                    }),
                colorFilter = ColorFilter.tint(
                    colorResource(id = R.color.main_Banner_Color_Normal)
                )
            )
        }
    ) {
        // The route string is turned back into its screen by name, so every item's route must
        // be one of the notebook screens' names; any other string throws NoSuchElementException
        // when the item is tapped.
        onItemClicked(notebookScreens.getValue(it.route))
    }
}

/**
 * Because the preview renders the full route, the items it shows depend on what OptionUtil returns
 * at preview time. Both callbacks do nothing.
 */
@Preview
@Composable
private fun ManageNotebookTypeListScreenPreview() {
    MobileBankTheme {
        ManageNotebookTypeListRoute(
            onItemClicked = {},
            onSearchClicked = {}
        )
    }
}
