package app.internet

/**
 * First state of the internet-package report details screen, before the report is fetched.
 */
object ReportDetailsInitialEvent : InternetEvent
