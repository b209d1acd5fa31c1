/*
 * Connects the sub-deposit report list to its view model and draws it under a titled header. The
 * route reads the reports from a Hilt-provided view model and passes them, with a navigation
 * callback, to a screen that needs no view model. That split means the screen can be called with a
 * plain list.
 */
package app.compose.router

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.composables.ChargeListContent
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity as ChargeListResponseDomainItem
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel

@Composable
fun ReportEvdeViaDepositListRoute(
    model: ReportEvdeViaDepositListViewModel = hiltViewModel(),
    navigateToDetails: (list: ChargeListResponseDomainItem) -> Unit,
) {
    // Delegating to the property reference makes each read of representationData call
    // model.reports afresh instead of copying it once.
    val representationData by model::reports
    // The forwarding lambda is remembered on navigateToDetails, so the screen gets the same
    // callback instance until the caller passes a different one.
    ReportEvdeViaDepositListScreen(
        items = representationData,
        navigateToDetails = remember(navigateToDetails) {
            { data: ChargeListResponseDomainItem -> navigateToDetails(data) }
        },
    )
}

@Composable
fun ReportEvdeViaDepositListScreen(
    items: List<ChargeListResponseDomainItem>,
    navigateToDetails: (list: ChargeListResponseDomainItem) -> Unit,
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.report_sub_deposit_for_card_title),
    ) {
        // ChargeListContent returns a function that the trailing () calls at once. The click
        // handler casts the item back to the report type, and the cast throws a ClassCastException
        // if the list hands back any other type.
        ChargeListContent(
            variant = 1,
            onItemClick = { navigateToDetails(it as ChargeListResponseDomainItem) },
            items = items,
        )()
    }
}
