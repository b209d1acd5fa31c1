package evdevia

/** The sub-deposit report filter screen before its config arrives, or while a list loads. */
object ReportListLoading : ReportEvent()

/** The config or the report list request failed. */
object ReportListError : ReportEvent()

/** The filter screen holds its config (ReportEvdeViaBradaRelViewModel's initial state then). */
object ReportListLoaded : ReportEvent()
