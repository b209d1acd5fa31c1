package app.bill

import loan.event.ViewState

/**
 * View states of the bill report list (FetchSuccessStateEvent, ReportStateIdle, ClearSearchEvent and the
 * content states below, which its content-state mapping reads).
 */
sealed interface ReportResultState : ViewState {
    /** The fetch found no report. */
    object Empty : ReportResultState

    /** The fetch failed. */
    object Error : ReportResultState

    /** The fetch gave no answer yet; the list shows as loading. */
    object Other : ReportResultState
}
