package app.report.result

import loan.event.StateEvent

/**
 * Written from its callers: the request of the charge report details (ResponseStateMapper's kind
 * 26 ties its Success state to it; TorviToReportDetailsViewModel sends ReportDetailsRequest).
 */
interface ReportResultEvent : StateEvent
