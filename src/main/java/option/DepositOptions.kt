package option

/**
 * The open-deposit config: the deposit kinds with interest and those without. A list the server
 * leaves out stays null.
 */
data class DepositOptions(
    val withInterestDeposits: List<DepositOption>?,
    val withoutInterestDeposits: List<DepositOption>?,
)
