package internetpackagereportlist

/** The internet package report list as shown: its rows (ActionLambda2 kind 24). */
data class ZaltaRexReportListState(val items: List<Any?>)
