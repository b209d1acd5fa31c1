package loanreport

/** A loan installment report answer: the rows it brings (ActionLambda2 kind 2). */
class LoanInstallmentReportResult(val items: List<Any?>?)
