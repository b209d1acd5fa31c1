package app.bill

import mobile.banking.domain.state.StateEvent

/**
 * Requests of the bill report screen (DeleteReportStateEvent, FetchReportStateEvent).
 */
sealed interface ReportStateEvent : StateEvent
