package internetpackagereport

/** An internet package report answer: the rows it brings (ActionLambda2 kind 24). */
class ZaltaRexReportResult(val items: List<Any?>?)
