package bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.Colors2
import app.theme.PaddingDp
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.Spacing
import androidx.compose.ui.unit.dp

/**
 * One hamyari deposit of the selection sheet: its number and its fund's name in an outlined card,
 * the outline in the accent colour while selected; a tap hands the deposit to [onItemClicked].
 */
@Composable
fun JCOwnerDashedCard(
    isSelected: Boolean,
    data: HamyariDeposit,
    onItemClicked: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.compact)
            .clickable { onItemClicked() },
        shape = RoundedCornerShape(PaddingDp.padding8),
        border = BorderStroke(1.dp, if (isSelected) Colors2.accent else Colors2.border),
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(Spacing.dimen16)) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = data.depositNumber ?: "",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right,
                color = Colors2.bodyText,
            )
            data.kanon?.name?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textAlign = TextAlign.Right,
                    color = Colors2.caption,
                )
            }
        }
    }
}
