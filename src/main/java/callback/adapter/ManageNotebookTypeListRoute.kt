/*
 * Builds the notebook destination-type list and shows it under a titled header with a search icon.
 * The route composable reads login and device-trust state, assembles the entries to show, styles
 * the container and passes everything to the screen composable. The screen renders through
 * HeaderList and reports a tapped entry to the caller as its MobileScreens route.
 */
package callback.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.layout.HeaderList
import app.ui.layout.HeaderListItem
import mob.banking.android.R
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.module.compose.util.clickableWithoutInteraction

@Composable
fun ManageNotebookTypeListRoute(
    onSearchClicked: () -> Unit,
    onItemClicked: (MobileScreens) -> Unit,
) {
    val isDeviceTrusted = SessionState.isDeviceTrusted
    // Negation of three conditions joined by and: not logged in, the local trust value true, and
    // SessionState.isDeviceTrusted read again as false; the card entry is added only while this
    // flag is true.
    val isCardItemVisible =
        !(!AppUtils.isLoggedIn() && isDeviceTrusted && SessionState.isDeviceTrusted.not())

    // Optional entries are written as null and then dropped by filterNotNull, so the kept entries
    // stay in the order card, deposit, IBAN, loan; for example, when logged in the loan entry is
    // null and at most three entries remain. The result is cast to ArrayList because the screen
    // takes that type.
    val items =
        arrayOf(
            if (isCardItemVisible)
                HeaderListItem(
                    route = MobileScreens.DestinationCard,
                    title = stringResource(R.string.notebook_dest_card_title),
                    logo = painterResource(R.drawable.ic_card),
                ) else null,
            HeaderListItem(
                route = MobileScreens.CydeRex,
                title = stringResource(R.string.notebook_dest_deposit_title),
                logo = painterResource(R.drawable.ic_deposit_orange),
            ),
            HeaderListItem(
                route = MobileScreens.BelneLix,
                title = stringResource(R.string.notebook_dest_iban_title),
                logo = painterResource(R.drawable.ic_iban),
            ),
            if (AppUtils.isLoggedIn().not())
                HeaderListItem(
                    route = MobileScreens.LannoRaScreen,
                    title = stringResource(R.string.notebook_other_loan_title),
                    logo = painterResource(R.drawable.ic_other_loan),
                ) else null,
        ).filterNotNull() as ArrayList<HeaderListItem>

    // Padding comes before background and clip, so it acts as an outer margin and only the inner
    // area gets the white rounded fill and clipping.
    ManageNotebookTypeListScreen(
        modifier =
            Modifier
                .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
                .background(
                    Color.White,
                    RoundedCornerShape(PaddingDp.padding8),
                )
                .clip(RoundedCornerShape(PaddingDp.padding8)),
        items = items,
        onSearchClicked = onSearchClicked,
        onItemClicked = { onItemClicked(it) },
    )
}

@Composable
fun ManageNotebookTypeListScreen(
    modifier: Modifier,
    items: ArrayList<HeaderListItem>,
    onItemClicked: (MobileScreens) -> Unit,
    onSearchClicked: () -> Unit,
) {
    // Item taps pass only the tapped item's route to the caller, and the search icon reports
    // through its own callback.
    HeaderList(
        modifier = modifier,
        title = stringResource(R.string.destination_notebook_title),
        items = items,
        headerAction = {
            Image(
                painter = painterResource(R.drawable.search),
                contentDescription = stringResource(R.string.search_hint),
                modifier = Modifier.clickableWithoutInteraction(onClick = { onSearchClicked() })
            )
        },
        onItemClicked = { onItemClicked(it.route) },
    )
}
