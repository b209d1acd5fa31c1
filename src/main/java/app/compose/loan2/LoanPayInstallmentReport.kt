package app.compose.loan2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.widgets.JCKeyValue
import loan.model.LoanPayInstallmentResponse
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.util.StringUtils
import theme.Corners
import theme.Spacing
import widgets.reportStateText

/**
 * The loan installment payment's report rows (the details screen's success view, its share body
 * app.actions.ComposeLambda kind 21, SatchelComposables kind 1): one key/value row per field that
 * has text, inside a white card (as the legacy report lists them).
 */
@Composable
fun LoanPayInstallmentReport(report: LoanPayInstallmentResponse?) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.item, vertical = Spacing.item)
            .background(Color.White, RoundedCornerShape(Corners.card))
            .fillMaxWidth()
            .padding(top = Spacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val rowModifier = Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing)
        report?.sourceDepositNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.loan_Deposit), value = it, valueStyle = FontWeight.Bold)
        }
        report?.loanNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.loan_Number), value = it, valueStyle = FontWeight.Bold)
        }
        report?.loanName?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.loan_Name), value = it, valueStyle = FontWeight.Bold)
        }
        AmountFormatter.format(report?.paidAmount?.toString())?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(
                Modifier.padding(bottom = Spacing.itemSpacing),
                stringResource(R.string.loan_Amount),
                value = it,
                valueStyle = FontWeight.Bold,
                complementIcon = painterResource(R.drawable.green_rial_without_padding),
            )
        }
        report?.transactionDate?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.transaction_time), value = it, valueStyle = FontWeight.Bold)
        }
        // The state's letter in words, as the reports' rows show it.
        report?.state?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.report_State2), value = reportStateText(it), valueStyle = FontWeight.Bold)
        }
    }
}
