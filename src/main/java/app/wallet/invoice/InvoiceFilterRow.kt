package app.wallet.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.JCSegmentController

/**
 * Written from its caller (InvoiceInquiryLayout's statement header): one tab for each filter in
 * [filters], the [selectedFilter] (all rows when none) highlighted; a tap hands its filter to
 * [onFilterSelect]. The tabs are the kit's segment control, coloured as the other segment tabs.
 */
@Composable
fun InvoiceFilterRow(
    filters: List<WalletTransactionTypeFilter>,
    selectedFilter: WalletTransactionTypeFilter?,
    onFilterSelect: (WalletTransactionTypeFilter) -> Unit,
) {
    val items = filters.withIndex().associate { (index, filter) -> index to filter.title() }
    JCSegmentController(
        items = items,
        selectedItem = filters.indexOf(selectedFilter ?: WalletTransactionTypeFilter.All).coerceAtLeast(0),
        onSelectedTabChanged = { index -> filters.getOrNull(index)?.let(onFilterSelect) },
        tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
        backgroundColor = colorResource(R.color.segmentDefault),
        tabsUnSelectedTextColor = MobileBankColors.dimGray,
    )
}

/** The tab label of a statement filter (the row labels of mapper.typeTitle, and "all"). */
@Composable
private fun WalletTransactionTypeFilter.title(): String = when (this) {
    WalletTransactionTypeFilter.All -> stringResource(R.string.all)
    WalletTransactionTypeFilter.Deposit -> stringResource(R.string.wallet_invoice_type_deposit)
    WalletTransactionTypeFilter.Withdraw -> stringResource(R.string.wallet_invoice_type_withdraw)
}
