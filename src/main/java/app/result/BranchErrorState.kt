package app.result

/**
 * The branch list (FetchBranchesViewModel) is error; one instance, matched by equality (LoadStateMapper).
 */
object BranchErrorState : BranchState()
