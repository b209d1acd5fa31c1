/*
 * Renders one wallet statement as a fixed-height white card. The card has a header row with three
 * equal cells for transaction type, time and date, then rows for amount and available balance,
 * then a one-line description. Tapping anywhere on the card passes the statement back through
 * callback. Each nullable text field falls back to an empty string, so missing data leaves a cell
 * blank but keeps the layout.
 */
package mobile.banking.presentation.wallet.ui.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.widgets.divider
import app.ui.widgets.JCTopItem
import app.ui.widgets.JCKeyValue as keyValue
import app.theme.Colors2
import app.theme.CornerShapes
import app.theme.Dimens
import app.theme.PaddingDp
import app.wallet.serialization.StatementType
import mapper.typeColor
import mapper.typeIcon
import mapper.typeTitle
import mob.banking.android.R
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.util.AmountFormatter

// The passed modifier is not applied; the item always fills the available width.
@Composable
fun WalletInvoiceItemUI(
    modifier: Modifier,
    statement: ClientStatementResponseDomainEntity,
    callback: (ClientStatementResponseDomainEntity) -> Unit
) {
    // Read once and reused for the title, text color, icon, icon tint and both key-value icons.
    // typeColor and typeIcon are called on it without a safe call, so those extensions must accept
    // a nullable receiver.
    val transactionType = statement.transactionType

    // The lambda captures the rendered statement, so callback receives the same object this card
    // was built from.
    val onClick = {
        callback(statement)
    }


    // The height is fixed at 151dp. The header, two dividers, both key-value rows, the spacer and
    // the single-line description all have to fit inside it, so adding content means raising this
    // value.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(151.dp)
            .clickable(onClick = onClick)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(PaddingDp.padding8)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each of the three cells gets weight(1f), so the row's width is split into equal thirds.
        Row(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth()
                .height(Dimens.headerRowHeight),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // When transactionType is null or typeTitle() returns null, the title falls back to
            // an empty string, so a statement without a type renders blank.
            JCTopItem(
                modifier = Modifier.weight(1f),
                text = transactionType?.typeTitle() ?: "",
                textColor = transactionType.typeColor(),
                backgroundColor = Color.White,
                shape = CornerShapes.shapeBottomLeft,
                iconRes = when(transactionType) {
                    // Only Deposit and Withdraw get an arrow icon. Any other type, or a null type,
                    // passes 0 as iconRes while the title may still be shown.
                    StatementType.Deposit -> R.drawable.up_arrow
                    StatementType.Withdraw -> R.drawable.down_arrow
                    else -> 0
                },
                iconTint = transactionType.typeColor()
            )
            // The time and date cells use the same fixed gray tint and secondary text color. Only
            // the first cell is colored by transaction type.
            JCTopItem(
                modifier = Modifier.weight(1f),
                text = statement.solarTransactionTime ?: "",
                textColor = Colors2.secondaryText,
                backgroundColor = Color.White,
                shape = CornerShapes.shapeSquare,
                iconRes = R.drawable.invoice_time,
                iconTint = Color(0xFF989898)
            )
            JCTopItem(
                modifier = Modifier.weight(1f),
                text = statement.solarTransactionDate ?: "",
                textColor = Colors2.secondaryText,
                backgroundColor = Color.White,
                shape = CornerShapes.shapeBottomRight2,
                iconRes = R.drawable.invoice_date,
                iconTint = Color(0xFF989898)
            )
        }
        divider(top = 8.dp, bottom = 8.dp)
        // When amount is null, null is passed to AmountFormatter.format. If format then returns
        // null, the value becomes an empty string.
        keyValue(title = stringResource(R.string.wallet_invoice_amount), value = AmountFormatter.format(statement.amount?.toString()) ?: "", complementIcon = transactionType.typeIcon(), paddingEnd = 16.dp)
        Spacer(modifier = Modifier.height(10.dp))
        // This row matches the amount row, including its type-based icon. The only difference is
        // enabled = false, which sets the balance apart from the amount.
        keyValue(title = stringResource(R.string.wallet_invoice_balance), value = AmountFormatter.format(statement.availableBalance?.toString()) ?: "", complementIcon = transactionType.typeIcon(), enabled = false, paddingEnd = 16.dp)
        divider(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
        // softWrap = false and maxLines = 1 with Ellipsis keep a long description on one truncated
        // line inside the fixed card height. TextAlign.Right is absolute, so the text sits at the
        // right edge whatever the layout direction.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 16.dp),
            text = statement.description ?: "",
            textAlign = TextAlign.Right,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
