package loanreportlist

/** The loan installment report list as shown: its rows (ActionLambda2 kind 2). */
data class LoanInstallmentReportListState(val items: List<Any?>)
