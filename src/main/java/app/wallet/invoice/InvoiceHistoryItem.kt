package app.wallet.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceItemUI as WalletInvoiceItem
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState

@Composable
fun InvoiceHistoryItem(
    index: Int,
    items: List<ClientStatementResponseDomainEntity>,
    viewState: WalletInvoiceInquiryViewState?,
    isLoading: Boolean,
    onLoadMore: () -> Unit,
    onItemClick: (ClientStatementResponseDomainEntity) -> Unit
) {
    // The index comes from items(size) in the caller, so it is always within bounds.
    val item = items[index]
    // Reaching the last row asks for the next page unless the end was reached or a load is running.
    if (index >= items.size - 1) {
        // The !! throws if viewState is null or endReach is null, so the last row must never
        // compose before a state exists. The isLoading check keeps recomposition of the last row
        // from firing repeated page requests.
        if (!viewState?.endReach!! && !isLoading) {
            onLoadMore()
        }
    }
    WalletInvoiceItem(
        modifier = Modifier,
        statement = item,
        callback = { onItemClick(it) }
    )
}
