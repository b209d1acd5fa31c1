/*
 * Draws a captioned, horizontally scrolling row of recent bill payments and reports the tapped
 * entry back to the caller. Nothing is drawn, not even the heading, when the list is null or
 * empty. The row's items come from ChargeListItems, whose returned block runs inside the LazyRow
 * scope.
 */
package bill.otp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.composables.ChargeListItems
import app.theme.Colors2
import app.theme.DimenDp
import mobile.module.compose.widgets.CaptionText
import mob.banking.android.R
import bill.payment.BillPaymentReportDomainEntity as BillModel

@Composable
fun RecentBillHorizontalList(
    modifier: Modifier,
    charge: List<BillModel>?,
    onItemClick: (BillModel) -> Unit
) {

    if (charge.isNullOrEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val space = DimenDp.dimen8
        CaptionText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimenDp.dimen16, vertical = space),
            text = stringResource(id = R.string.topBills),
            textColor = Colors2.subtitleColor,
            textAlign = TextAlign.Start,

        )

        // With reverseLayout, the first bill sits at the end edge and scrolling starts there.
        // spacedBy with Alignment.End keeps a short list packed against that same edge, with 16dp
        // gaps.
        LazyRow(
            modifier = Modifier
                .padding(bottom = DimenDp.dimen16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen16, Alignment.End),

            reverseLayout = true,
            contentPadding = PaddingValues(horizontal = space),
        ) {
            // The callback is cast to the (Any?) -> Unit type that ChargeListItems takes. Since
            // the list holds only BillModel entries, taps reach onItemClick with BillModel values.
            ChargeListItems(
                variant = 3,
                onItemClick = onItemClick as (Any?) -> Unit,
                items = charge
            )(this)
        }
    }
}
