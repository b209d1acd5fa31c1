/*
 * Defines a composable lambda that draws a HeaderList under a fixed title with two entries, each
 * pairing a route string with a text resource and an icon.
 */
package mobile.banking.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R

/**
 * Resolves strings and painters through resource lookups, so it can only run inside a composition.
 */
internal val headerListSampleContent: @Composable () -> Unit = {
    HeaderList(
        title = stringResource(id = R.string.manage_deposit_for_card_title),
        items = listOf(
            HeaderListItem(
                route = "ManageEvdeViaDeposit",
                title = stringResource(id = R.string.manage_sub_deposit_for_card_title),
                logo = painterResource(R.drawable.manage_card_sub_deposit)
            ),
            HeaderListItem(
                route = "ReportEvdeViaDeposit",
                title = stringResource(id = R.string.report_sub_deposit_for_card_title),
                logo = painterResource(R.drawable.report_list)
            )
        )
    ) { _ ->
    }
}
