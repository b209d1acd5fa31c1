package config

/**
 * Settings of the open-deposit request screen (OpenDepositRequestViewModel).
 */
object DepositConfig {
    /**
     * Deposit type numbers (Deposit.depositTypeNumber) whose branch is preselected as the new
     * deposit's branch when the user holds several deposits. Which numbers these are stands
     * nowhere in the tree, so none is listed and the user picks the branch.
     */
    @JvmField
    val DEPOSIT_TYPE_NUMBERS_FOR_DEFAULT_BRANCH_SELECTION: Set<String?> = emptySet()
}
