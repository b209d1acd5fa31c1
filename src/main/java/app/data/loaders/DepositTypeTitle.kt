/*
 * Draws a deposit-type label: a bold title followed by a small circle, both tinted with the single
 * color passed in, centered together in a row that the caller's modifier sizes and places.
 */
package app.data.loaders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.DimenDp
import app.theme.TextStyles
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.JCCircle

@Composable
fun DepositTypeTitle(
    modifier: Modifier,
    depositTypeTitle: String,
    color: Color,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        // The title is right-aligned and limited to two lines, and the circle always follows it in
        // the row.
        BoldTitleText(
            modifier = Modifier.padding(horizontal = DimenDp.horizontalPadding),
            text = depositTypeTitle,
            textColor = color,
            maxLines = 2,
            fontSize = TextStyles.titleFontSize,
            textAlign = TextAlign.Right
        )
        JCCircle(modifier = Modifier.padding(top = 2.dp), color = color)
    }
}
