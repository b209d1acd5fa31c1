package app.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.compose.loan2.LoanPayInstallmentReport
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel
import app.ui.layout.ShareView
import mob.banking.android.R

/**
 * Success view of a report details screen, captured with the screen's model and the state that
 * keeps the view to share; [kind] selects the report.
 * - 1: the loan installment payment report (ScreenLambda case 0): the payment's rows, and the same
 *   rows in a hidden share view whose view is kept in the state for the header's share button.
 */
class LiveDataObserver2(val kind: Int, val model: Any?, val sharedView: Any?) {

    @Composable
    fun Content() {
        when (kind) {
            1 -> {
                val uiModel = model as LoanPayInstallmentReportDetailsUiModel
                val viewState = sharedView as MutableState<Any?>
                ShareView(
                    title = stringResource(R.string.loan_PayInstallment),
                    content = { LoanPayInstallmentReport(uiModel.installment) },
                    onViewCreated = { viewState.value = it },
                )
                LoanPayInstallmentReport(uiModel.installment)
            }
        }
    }
}
