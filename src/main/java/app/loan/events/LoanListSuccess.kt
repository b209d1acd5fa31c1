package app.loan.events

import mobile.core.model.loan.LoanResponseDomainItem

/**
 * The fetched loans, already filtered by the requested settlement state.
 */
data class LoanListSuccess(val list: List<LoanResponseDomainItem>) : LoanListViewState()
