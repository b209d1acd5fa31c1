package app.result

/**
 * The branch list (FetchBranchesViewModel) is loading; one instance, matched by equality (LoadStateMapper).
 */
object BranchLoadingState : BranchState()
