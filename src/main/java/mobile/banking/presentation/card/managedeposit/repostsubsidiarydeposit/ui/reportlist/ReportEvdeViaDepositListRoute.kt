/*
 * Shows the card sub-deposit report list and turns a tap on a report into navigation to its
 * details. The route reads the reports from a Hilt-provided view model and passes them to a
 * private screen that draws them as rows in a lazy column under a titled header. Each row reports
 * its tap back to the route. The route forwards only the item's uniqueId to the caller's
 * navigation callback.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist

import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity as CardSubsidiaryDepositReportItemResponseDomainEntity
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist.composables.EvdeViaDepositReportItem
import mobile.module.compose.theme.MobileBankPaddings

/**
 * When no model is passed, hiltViewModel() supplies one scoped to the current navigation
 * destination.
 */
@Composable
fun ReportEvdeViaDepositListRoute(
    model: ReportEvdeViaDepositListViewModel = hiltViewModel(),
    navigateToDetails: (uniqueId: String) -> Unit,
) {

    val reportList = model.reports

    ReportEvdeViaDepositListScreen(
        reportList = reportList,
        onItemClicked = remember(navigateToDetails) {
            {
                val itemUniqueId = it.uniqueId
                // A report whose uniqueId is null can still be tapped, but nothing happens because
                // there is no id to navigate with.
                if (itemUniqueId != null) {
                    navigateToDetails(itemUniqueId)
                }
            }
        }
    )

}

@Composable
private fun ReportEvdeViaDepositListScreen(
    reportList: List<CardSubsidiaryDepositReportItemResponseDomainEntity>,
    onItemClicked: (CardSubsidiaryDepositReportItemResponseDomainEntity) -> Unit,
) {

    AppLayoutWithHeader(
        title = stringResource(R.string.report_sub_deposit_for_card_title),
        screen = {

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(MobileBankPaddings.standardPadding),
                verticalArrangement = Arrangement.Absolute.spacedBy(
                    MobileBankPaddings.mediumPadding
                ),
            ) {

                // Draws one row per report, in list order; since no key is given, rows are tracked
                // by position.
                items(reportList) { item ->

                    EvdeViaDepositReportItem(
                        item,
                        remember(onItemClicked) {
                            { selectedItem ->
                                onItemClicked(selectedItem)
                            }
                        }
                    )

                }

            }

        }
    )

}

@Preview(showBackground = true)
@Composable
private fun ReportEvdeViaDepositListScreenPreview() {

    // An empty list previews just the header over an empty column.
    ReportEvdeViaDepositListScreen(
        reportList = SnapshotStateList(),
        onItemClicked = {}
    )

}
