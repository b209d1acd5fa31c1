package loanpay.ui

import loan.model.LoanPayInstallmentResponse

/**
 * Written from its caller (app.destination.JCLoanPayInstallmentReportListContent): one row of the installment payment
 * report list. A payment whose outcome is uncertain (state "UC", the receipt InstallmentPaymentFlow stores when the bank's
 * answer is unknown) is [Incomplete]; a succeeded or failed one is [Complete].
 */
sealed class LoanPayInstallmentReportUiModel {
    abstract val report: LoanPayInstallmentResponse

    /** The stored payment's id, the list's key. */
    val reportId: Long get() = report.id

    data class Incomplete(override val report: LoanPayInstallmentResponse) : LoanPayInstallmentReportUiModel()

    data class Complete(override val report: LoanPayInstallmentResponse) : LoanPayInstallmentReportUiModel()

    companion object {
        fun of(report: LoanPayInstallmentResponse): LoanPayInstallmentReportUiModel =
            if (report.state == "UC") Incomplete(report) else Complete(report)
    }
}
