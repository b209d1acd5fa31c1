package app.destination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.modifiers.clickable
import app.function.ValueCallback
import app.theme.AppColors
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.widgets.JCKeyValue
import loan.model.LoanPayInstallmentResponse
import loanpay.ui.LoanPayInstallmentReportUiModel
import mob.banking.android.R
import mobile.banking.util.AmountFormatter

/**
 * Written from its caller (JCLoanPayInstallmentReportListContent): the row of a payment whose outcome is uncertain; it
 * shows the receipt's note (what to do to follow the payment up) under the payment's fields.
 */
@Composable
fun LoanPayInstallmentReportIncompleteCard(
    report: LoanPayInstallmentReportUiModel.Incomplete,
    selectable: Boolean,
    selected: Boolean,
    onSelectionChanged: ValueCallback,
    onDelete: ValueCallback,
    onClick: ValueCallback,
) = LoanPayInstallmentReportCard(report.report, selectable, selected, onSelectionChanged, onDelete, onClick, report.report.transactionNote)

/** The row of a succeeded or failed payment (as [LoanPayInstallmentReportIncompleteCard], without the note). */
@Composable
fun LoanPayInstallmentReportCompleteCard(
    report: LoanPayInstallmentReportUiModel.Complete,
    selectable: Boolean,
    selected: Boolean,
    onSelectionChanged: ValueCallback,
    onDelete: ValueCallback,
    onClick: ValueCallback,
) = LoanPayInstallmentReportCard(report.report, selectable, selected, onSelectionChanged, onDelete, onClick, null)

/**
 * One payment: the loan's name, the paid amount and the date. In selection mode a tap (or the check box) flips the
 * selection; otherwise a tap opens the payment and the trailing icon deletes it. Each callback gets the payment.
 */
@Composable
private fun LoanPayInstallmentReportCard(
    payment: LoanPayInstallmentResponse,
    selectable: Boolean,
    selected: Boolean,
    onSelectionChanged: ValueCallback,
    onDelete: ValueCallback,
    onClick: ValueCallback,
    note: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DimenDp.dimen16, vertical = DimenDp.dimen10)
            .background(Color.White, RoundedCornerShape(PaddingDp.padding8))
            .clickable { if (selectable) onSelectionChanged.invoke(payment) else onClick.invoke(payment) }
            .padding(DimenDp.dimen16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selectable) {
            Checkbox(checked = selected, onCheckedChange = { onSelectionChanged.invoke(payment) })
        } else {
            IconButton(onClick = { onDelete.invoke(payment) }) {
                Icon(painterResource(R.drawable.trash), contentDescription = null, tint = AppColors.textSecondary)
            }
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(DimenDp.dimen10)) {
            JCKeyValue(title = stringResource(R.string.loan_Name), value = payment.loanName.orEmpty())
            JCKeyValue(
                title = stringResource(R.string.loan_installment_payAmount),
                value = AmountFormatter.format(payment.paidAmount?.toString()).orEmpty(),
            )
            JCKeyValue(title = stringResource(R.string.loan_installment_payment_date), value = payment.transactionDate.orEmpty())
            if (!note.isNullOrEmpty()) {
                Text(text = note, color = AppColors.textSecondary)
            }
        }
    }
}
