package loanlist

import androidx.paging.LoadState

/** The loan list's load state; item clicks are dropped while it is loading (ActionLambda kind 1). */
data class LoanListState(val loadState: LoadState)
