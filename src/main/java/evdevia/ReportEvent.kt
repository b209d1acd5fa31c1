package evdevia

import loan.event.ViewState

/**
 * View states of one screen (GetConfigSuccess, GetReportListSuccess).
 */
sealed class ReportEvent : ViewState
