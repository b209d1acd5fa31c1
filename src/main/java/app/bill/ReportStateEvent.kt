package app.bill

import loan.event.DomainStateEvent as StateEvent

/**
 * Requests of the bill report screen (DeleteReportStateEvent, FetchReportStateEvent).
 */
sealed interface ReportStateEvent : StateEvent
