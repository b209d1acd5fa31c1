/*
 * Renders a deposit type label as one row holding the title in small bold text and a small circle.
 * Both are drawn in the same given color and centered vertically. The caller's modifier applies
 * only to the row, and each inner element sets its own padding. A preview stacks three sample
 * types, each with a different deposit color resource.
 */
package mobile.banking.presentation.deposit.selectdeposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mob.banking.android.R
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.JCCircle

@Composable
fun JCDepositTypeTitle(
    modifier: Modifier = Modifier,
    depositTypeTitle: String,
    depositTypeColor: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is right aligned and kept apart from the circle by the small internal widget
        // padding on both sides.
        BoldTitleText(
            modifier = Modifier.padding(horizontal = MobileBankPaddings.smallInternalWidgetsPadding),
            text = depositTypeTitle,
            textColor = depositTypeColor,
            2,
            textAlign = TextAlign.Right,
            fontSize = MobileBankTextSizes.small,
        )

        // The 2 dp top padding shifts the circle down relative to the row's vertical center.
        JCCircle(
            modifier = Modifier.padding(top = 2.dp),
            color = depositTypeColor
        )
    }
}

@Preview
@Composable
private fun DepositTypePreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each sample pairs a title with its own color resource, so the text and the dot can be
        // checked in matching colors.
        JCDepositTypeTitle(
            depositTypeTitle = "بلند مدت",
            depositTypeColor = colorResource(id = R.color.deposit_DepositType9)
        )

        JCDepositTypeTitle(
            depositTypeTitle = "کوتاه مدت",
            depositTypeColor = colorResource(id = R.color.deposit_DepositType1)
        )

        JCDepositTypeTitle(
            depositTypeTitle = "جاری",
            depositTypeColor = colorResource(id = R.color.deposit_DepositType3)
        )
    }
}
