package cheque.deposit.reason

/**
 * A reason the user can give when depositing a cheque: its place in the list, the code sent to the
 * server and the name shown (from the post-login config, or the app's built-in list).
 */
data class ChequeDepositReason(
    val ordering: Int,
    val code: String,
    val name: String,
)
