@file:JvmName("BillPaymentReportDetailsUi")
package billreport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.widgets.JCKeyValue
import bill.payment.BillPaymentReportDomainEntity
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.util.StringUtils
import theme.Corners
import theme.Spacing

/**
 * The details of one bill payment report, as the report details screen, its share sheet and the
 * report list's details show them (written from those callers, in the style of the other report
 * details contents): one key/value row per field that has text, inside a white scrolling card.
 */
@Composable
fun ReportDetailsContent(report: BillPaymentReportDomainEntity?) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.item, vertical = Spacing.item)
            .background(Color.White, RoundedCornerShape(Corners.card))
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = Spacing.horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val rowModifier = Modifier.padding(start = Spacing.horizontalPadding, bottom = Spacing.itemSpacing)
        // The payment's source is a deposit or a card; each row is drawn only when it has text.
        report?.sourceDepositNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.deposit_Number), value = it, valueStyle = FontWeight.Bold)
        }
        report?.sourceCardNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.card_CardNumber), value = it, valueStyle = FontWeight.Bold)
        }
        report?.billId?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.bill_Id), value = it, valueStyle = FontWeight.Bold)
        }
        report?.paymentId?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.bill_Payment), value = it, valueStyle = FontWeight.Bold)
        }
        AmountFormatter.format(report?.amount?.toString())?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(
                Modifier.padding(bottom = Spacing.itemSpacing),
                stringResource(mobile.module.compose.R.string.amount),
                value = it,
                valueStyle = FontWeight.Bold,
                complementIcon = painterResource(R.drawable.green_rial_without_padding),
            )
        }
        report?.transactionDate?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.transaction_time), value = it, valueStyle = FontWeight.Bold)
        }
        report?.seqNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.report_Seq), value = it, valueStyle = FontWeight.Bold)
        }
        report?.referenceNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.report_Ref), value = it, valueStyle = FontWeight.Bold)
        }
        report?.insuredName?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.bill_InsuredName), value = it, valueStyle = FontWeight.Bold)
        }
        report?.mobileNumber?.takeIf { StringUtils.hasValue(it) }?.let {
            JCKeyValue(rowModifier, stringResource(R.string.report_Mobile), value = it, valueStyle = FontWeight.Bold)
        }
    }
}
