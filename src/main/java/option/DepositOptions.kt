package option

/**
 * The open-deposit config: the deposit kinds with interest and those without. A list the server
 * leaves out stays null.
 */
data class DepositOptions(
    val withInterestDeposits: List<DepositOption>?,
    val withoutInterestDeposits: List<DepositOption>?,
) {
    /** The long-term kinds: those with interest (DepositOption.isLongTerm). */
    val longTermOptions: List<DepositOption>? get() = withInterestDeposits

    /** The short-term kinds: those without interest. */
    val shortTermOptions: List<DepositOption>? get() = withoutInterestDeposits
}
