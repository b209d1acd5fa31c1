package app.result

import loan.event.ViewState

/**
 * A state of the branch list (FetchBranchesViewModel), carried as the view state of a DataState.
 */
sealed class BranchState : ViewState
