package app.result

/**
 * The branch list (FetchBranchesViewModel) is empty; one instance, matched by equality (LoadStateMapper).
 */
object BranchEmptyState : BranchState()
