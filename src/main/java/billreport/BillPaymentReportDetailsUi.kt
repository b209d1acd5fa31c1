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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.serialization.b_2
import bill.payment.BillPaymentReportDomainEntity
import theme.Corners
import theme.Spacing

/**
 * The details of one bill payment report, as the report details screen, its share sheet and the
 * report list's details show them (written from those callers, in the style of the other report
 * details contents): inside a white scrolling card, the rows that the report details' own body
 * draws (androidx.navigation.serialization.b_2 case 1, BillReportDetailContent's column: a special
 * organisation's payment, bill id "-1", with its destination deposit, owner, organisation and
 * fields; a bill's payment with its source, ids, company and amount; then the state, time and
 * message), each only when it has text.
 */
@Composable
fun ReportDetailsContent(report: BillPaymentReportDomainEntity?) {
    val context = LocalContext.current
    val rows = remember(report, context) { b_2(1, report, context) }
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
        rows(this, currentComposer, 0)
    }
}
