package app.wallet.serialization

/**
 * Direction of a wallet statement row: money in, money out, or a category the app does not know.
 */
enum class StatementType {
    Deposit,
    Withdraw,
    Unknown
}
