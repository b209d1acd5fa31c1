/*
 * Shows the wallet invoice inquiry result: a route collects a view model's flows into Compose
 * state and passes them to a screen wrapper, which places the inquiry content under a titled
 * header. Filter tab and search changes go back to the view model through its setters, and
 * load-more calls its onAction.
 */
@file:JvmName("WalletInvoiceResultScreens")
package app.wallet.invoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.appLayoutWithHeader
import mob.banking.android.R
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState
import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel

/**
 * هدف: نمایش محتوای صفحه نتیجه استعلام فاکتور
 * نوع: @Composable
 */
@Composable
fun TaldeTroInquiryScreen(
    request: WalletInvoiceRequestDomainEntity?,
    isLoading: Boolean,
    transactions: List<ClientStatementResponseDomainEntity>?,
    walletTransactionTypeFilters: List<WalletTransactionTypeFilter>,
    currentWalletState: WalletTransactionTypeFilter,
    onStateFilterChanged: (WalletTransactionTypeFilter) -> Unit,
    onItemSelected: (Any?) -> Unit,
    selectedFilterTab: WalletTransactionTypeFilter,
    modifier: Modifier,
    searchValue: TextFieldValue,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    viewState: WalletInvoiceInquiryViewState?,
    onAction: (() -> Unit)?,
    startDate: Long?,
    endDate: Long?,
) {
    // The header title comes from the wallet invoice string resource, and the content lambda
    // renders the inquiry below it.
    appLayoutWithHeader(stringResource(R.string.wallet_invoice_title)) {
        // This calls another overload with differently named parameters: a null transaction list
        // becomes empty, startDate is passed as balance and endDate as consumption, a null
        // onAction makes load-more do nothing, and currentWalletState is not forwarded.
        TaldeTroInquiryScreen(
            inquiry = request,
            modifier = modifier,
            searchValue = searchValue,
            onSearchChange = onSearchValueChanged,
            walletInvoices = transactions.orEmpty(),
            state = viewState,
            isLoading = isLoading,
            onLoadMore = { onAction?.invoke() },
            onItemClick = onItemSelected,
            balance = startDate,
            consumption = endDate,
            invoiceFilters = walletTransactionTypeFilters,
            onFilterSelect = onStateFilterChanged ,
            inquiryFilter = selectedFilterTab
        )
    }
}


/**
 * هدف: تنظیم اولیه و نمایش محتوای اصلی صفحه نتیجه استعلام.
 * ورودی: داده‌های وضعیت استعلام که در WalletInvoiceResultViewModel مدیریت می‌شوند.
 * نوع: Composable
 */
@Composable
fun WalletInvoiceResultRoute(
    model: WalletInvoiceResultViewModel = hiltViewModel(),
    onItemSelected: (Any?) -> Unit,
) {
    // Each flow becomes State that stops collecting while the lifecycle is below started, so
    // reading its value recomposes this route when it changes.
    val results = model.resultsFlow.collectAsStateWithLifecycle()
    val search = model.searchFlow.collectAsStateWithLifecycle()
    val status = model.statusFlow.collectAsStateWithLifecycle()
    val isLoading = model.eventFlow.collectAsStateWithLifecycle()
    val request = model.request
    val amount  = model.amountFlow.collectAsStateWithLifecycle()
    val description  = model.descriptionFlow.collectAsStateWithLifecycle()
    // viewStateFlow is collected with collectAsState, which keeps collecting for as long as the
    // route stays in composition, whatever the lifecycle state.
    val viewState = model.viewStateFlow.collectAsState()

    // The filter row offers every WalletTransactionTypeFilter entry, the highlighted tab comes
    // from statusFlow, and the amount and description values go in as startDate and endDate.
    TaldeTroInquiryScreen(
        request = request,
        isLoading = isLoading.value,
        transactions = results.value,
        walletTransactionTypeFilters = WalletTransactionTypeFilter.entries,
        currentWalletState = WalletTransactionTypeFilter.All,
        onStateFilterChanged = model::setSelectedWalletTransactionTypeFilter,
        onItemSelected = onItemSelected,
        modifier = Modifier,
        selectedFilterTab = status.value,
        searchValue = search.value,
        onSearchValueChanged = model::setSearchValue,
        viewState = viewState.value,
        onAction = { model.onAction() },
        startDate = amount.value,
        endDate = description.value
    )
}
