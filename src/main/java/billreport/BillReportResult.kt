package billreport

/** A bill payment report answer: the rows it brings (ActionLambda2 kind 27). */
class BillReportResult(val items: List<Any?>?)
