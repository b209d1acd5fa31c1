package transferreportmapper

/**
 * Deposit-to-deposit transfer report mapper that the app graph hands TaldeTroReportDataSource
 * (SwitchingProvider 74); nothing calls it, so it has no members.
 */
class TaldeTroReportMapper
