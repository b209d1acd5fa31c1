package billitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.theme.DimenDp
import bill.payment.BillPaymentReportDomainEntity
import mobile.banking.util.DialogUtil

/**
 * The bill option screen's recent bills (ScreenContentLambda.renderBillOptions): one entry a bill,
 * its type's icon over its company name (DialogUtil), in a row that scrolls; a tap hands the bill
 * to [onBillClick].
 */
@Composable
fun BillItemList(modifier: Modifier, bills: List<*>, onBillClick: (Any?) -> Unit) {
    val context = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(DimenDp.dimen8),
        horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
    ) {
        bills.forEach { item ->
            val billId = (item as BillPaymentReportDomainEntity).billId.orEmpty()
            Column(Modifier.clickable { onBillClick(item) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = painterResource(DialogUtil.getBillIcon(billId)), contentDescription = null)
                Text(text = DialogUtil.getBillTitle(context, billId))
            }
        }
    }
}
