package app.bill.report

import androidx.compose.runtime.State

/**
 * Written from its caller (CallbackAdapter0 kind 5, the bill report details' passcode step): runs
 * [showReportDetailsPasscode] with the report [report] holds when it runs; [kind] 0 is that action.
 */
class ReportLambda(
    val showReportDetailsPasscode: (Any?) -> Any?,
    val report: State<Any?>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        showReportDetailsPasscode(report.value)
    }
}
