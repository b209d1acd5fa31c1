/*
 * Narrows a wallet statement list by a search text and a deposit or withdraw tab, and decides from
 * transfer state whether a deposit may go ahead. Both methods are pure checks over their arguments
 * and keep no state between calls.
 */
package app.wallet.invoice

import androidx.compose.ui.text.input.TextFieldValue
import app.deposit.transfer3.TaldeTroInteractionManager as TaldeTroStateManager
import app.deposit.transfer3.PaymentMethodType
import app.transfer.events.TransferDestination
import app.wallet.serialization.StatementType
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.domain.wallet.state.WalletTransactionTypeFilter
import mobile.banking.entity.Deposit
import mobile.banking.util.StringUtil

internal class InvoiceFilterSuspend{

    suspend fun filterTransactions(
        selectedFilterTab: WalletTransactionTypeFilter,
        query: TextFieldValue,
        transactions: List<ClientStatementResponseDomainEntity>?
    ):List<ClientStatementResponseDomainEntity>? {
        // Every field below is matched against this normalized text, ignoring case.
        val fixedQuery = StringUtil.normalize(query.text)
        // The All tab maps to null, which the type check below treats as no restriction.
        val transactionType = when (selectedFilterTab) {
            WalletTransactionTypeFilter.All -> null
            WalletTransactionTypeFilter.Deposit -> StatementType.Deposit
            WalletTransactionTypeFilter.Withdraw -> StatementType.Withdraw
        }
        // A null list gives null and an empty list gives an empty list; a null field never
        // matches, while a query that normalizes to empty matches any transaction with at least
        // one non-null searched field.
        val filteredTransactions = transactions?.filter { transaction ->
            val matchesQuery = transaction.description?.contains(fixedQuery!!, ignoreCase = true) == true ||
                    transaction.solarTransactionDate?.contains(fixedQuery!!, ignoreCase = true) == true ||
                    transaction.solarTransactionTime?.contains(fixedQuery!!, ignoreCase = true) == true ||
                    transaction.amount?.toString()?.contains(fixedQuery!!, ignoreCase = true) == true ||
                    transaction.availableBalance?.toString()?.contains(fixedQuery!!, ignoreCase = true) == true

            val matchesTransactionType =
                transactionType == null || transactionType == transaction.transactionType

            matchesQuery && matchesTransactionType
        }

            return filteredTransactions
    }

    suspend fun isDepositAllowed(
        stateManager: TaldeTroStateManager,
        selectedSourceDetail: Deposit?,
        destination: TransferDestination?,
        paymentMethod: PaymentMethodType?
    ): Boolean {
        // && binds tighter than ||, so a Sheba destination blocks only when the payment method is
        // not Paya; for example, ToShebaState with PayaState passes if nothing else blocks. Only
        // an explicit true for isSwitching blocks.
        return !(stateManager.isSwitching == true ||
                (selectedSourceDetail != null && selectedSourceDetail.isSatchelActive) ||
                destination == TransferDestination.ToDigitalState ||
                destination == TransferDestination.ToShebaState && paymentMethod != PaymentMethodType.PayaState)
    }

}
