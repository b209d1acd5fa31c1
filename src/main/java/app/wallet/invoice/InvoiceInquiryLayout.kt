/*
 * Builds the wallet statement inquiry screen from top to bottom: a header with the inquiry's
 * account and date range, a row with the deposit and withdrawal totals, a right-to-left filter
 * row, a search field, and a lazy list of statement rows. All data comes in through parameters and
 * every change goes out through callbacks, so the screen holds no state. Paging is driven from the
 * list itself: each row receives the whole list, its index, the view state and the loading flag,
 * and can ask for the next page.
 */
package app.wallet.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import mobile.banking.util.AmountFormatter
import app.theme.Colors2
import app.theme.DimenDp
import mobile.module.compose.theme.MobileBankRadius
import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter as InvoiceFilter
import mobile.banking.presentation.account.register.composable.JCSearchTextField

@Composable
fun TaldeTroInquiryScreen(
    modifier: Modifier = Modifier,
    state: WalletInvoiceInquiryViewState?,
    searchValue: TextFieldValue,
    onSearchChange: (TextFieldValue) -> Unit,
    walletInvoices: List<ClientStatementResponseDomainEntity>,
    isLoading: Boolean,
    onLoadMore: () -> Unit,
    onItemClick: (ClientStatementResponseDomainEntity) -> Unit,
    balance: Long? = null,
    consumption: Long? = null,
    invoiceFilters: List<InvoiceFilter>,
    inquiryFilter: InvoiceFilter? = null,
    onFilterSelect: (InvoiceFilter) -> Unit,
    inquiry: WalletInvoiceRequestDomainEntity? = null
) {
    // The column builds its own modifier, with 16-dp padding on every side followed by a
    // transparent rounded background. The caller's modifier reaches only the search field further
    // down.
    Column(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen16)
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(MobileBankRadius.mediumRadius)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header spans the full width and is right-aligned. The account number and both dates
        // are read from the optional inquiry through safe calls.
        Text(
            text = "گردش کیف پول ${inquiry?.accountNumber} از ${inquiry?.startDate} تا ${inquiry?.endDate}",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Right
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Both cells use weight(1f), so each gets half the row. The deposit total is left-aligned
        // and the withdrawal total is right-aligned.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = buildAnnotatedString {
                    // Only the label span gets the primary text color. The amount and the currency
                    // word that follow use the Text default.
                    withStyle(SpanStyle(color = Colors2.primaryText)) {
                        append("جمع واریز: ")
                    }
                    // The balance is turned into its decimal string before formatting, so 1500000L
                    // becomes "1500000". A null balance passes an empty string instead.
                    append(
                        AmountFormatter.format(balance?.toString() ?: "")
                    )
                    append(" ")
                    append("ریال")
                },
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Left
            )

            Text(
                text = buildAnnotatedString {
                    // The withdrawal label uses the secondary color, which sets it apart from the
                    // deposit label next to it.
                    withStyle(SpanStyle(color = Colors2.secondaryText)) {
                        append("جمع برداشت: ")
                    }
                    // This uses the same conversion as the deposit total, applied to consumption,
                    // with an empty string when it is null.
                    append(
                        AmountFormatter.format(consumption?.toString() ?: "")
                    )
                    append(" ")
                    append("ریال")
                },
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Right
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Providing Rtl here lays the filter row out right to left whatever the device locale is.
        // The override covers only InvoiceFilterRow.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            InvoiceFilterRow(
                filters = invoiceFilters,
                selectedFilter = inquiryFilter,
                onFilterSelect = onFilterSelect
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Each edit goes straight to onSearchChange. The field then shows whatever searchValue the
        // caller passes back on the next composition.
        JCSearchTextField(
            modifier = modifier,
            value = searchValue,
            onValueChange = onSearchChange
        )

        Spacer(modifier = Modifier.height(10.dp))

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Absolute.spacedBy(DimenDp.itemSpacing)
        ) {
            // There is one lazy slot per statement, and rows are addressed by index. With 20
            // statements, composing index 19 calls onLoadMore unless the view state reports the
            // end was reached or a load is running.
            items(walletInvoices.size) { index ->
                InvoiceHistoryItem(
                    index = index,
                    items = walletInvoices,
                    viewState = state,
                    isLoading = isLoading,
                    onLoadMore = onLoadMore,
                    onItemClick = onItemClick
                )
            }
        }
    }
}
