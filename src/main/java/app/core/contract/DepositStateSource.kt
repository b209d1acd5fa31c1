package app.core.contract

import loan.event.ViewState

/**
 * View states of the internet-package purchase report list (FetchSuccess, ReportListInitialState,
 * ClearSearchEvent and the content states below, which its content-state mapping reads).
 */
sealed interface DepositStateSource : ViewState {
    /** The fetch found no report. */
    object Empty : DepositStateSource

    /** The fetch failed. */
    object Error : DepositStateSource

    /** The fetch gave no answer yet; the list shows as loading. */
    object Other : DepositStateSource
}
