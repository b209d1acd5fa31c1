package mobile.banking.domain.wallet.state

/**
 * Written from its callers: the tab that filters a wallet statement, all rows, the deposits into
 * the wallet or the withdrawals from it.
 */
enum class WalletTransactionTypeFilter {
    All,
    Deposit,
    Withdraw,
}
