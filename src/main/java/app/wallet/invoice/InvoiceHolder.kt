package app.wallet.invoice

import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity

/**
 * The wallet statement of the current invoice inquiry, shared by its result list and detail
 * screens (WalletInvoiceResultViewModel, WalletInvoiceDetailViewModel): the rows fetched so far
 * (null before the first page), and the two totals the result screen shows beside them: the
 * balance (amount) and the consumption (description), under the names the view models read.
 */
class InvoiceHolder {
    val statements = MutableStateFlow<List<ClientStatementResponseDomainEntity>?>(null)

    val amount = MutableStateFlow<Long?>(null)

    val description = MutableStateFlow<Long?>(null)
}
