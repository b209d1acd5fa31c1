/*
 * Lays out the content of a button row. A fixed-size box shows a circular progress indicator while
 * loading is true and the icon otherwise. The label text follows the box. Both sit centered in a
 * full-width, transparent row with horizontal padding. loading is the only switch between the two
 * states. progressColor affects only the spinner, and iconRes and iconTint affect only the icon.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.bodyFontSize

@Composable
internal fun JCButtonItemContent2(
    text: String,
    textColor: Color,
    loading: Boolean,
    progressColor: Color,
    iconRes: Int,
    iconTint: Color
    ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = DimenDp.rowHorizontalPadding, end = DimenDp.rowHorizontalPadding)
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box keeps the same Dimens.iconBoxSize footprint in both states. Toggling loading
        // therefore does not shift the text sideways.
        Box(
            modifier = Modifier
                .size(Dimens.iconBoxSize, Dimens.iconBoxSize)
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            // While loading is true the icon is not composed at all, so painterResource(iconRes)
            // is not called.
            if (loading) {
                // The spinner uses Dimens.progressSize, not the box size. The box aligns it at
                // TopStart.
                CircularProgressIndicator(
                    modifier = Modifier.size(Dimens.progressSize),
                    color = progressColor,
                    strokeWidth = Dimens.progressStrokeWidth
                )
            } else {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(Dimens.iconBoxSize, Dimens.iconBoxSize),
                    tint = iconTint
                )
            }
        }
        // wrapContentSize gives the text only its own width, so Arrangement.Center centers the
        // icon and text as one pair. TextAlign.Right only has a visible effect when the label
        // breaks onto several lines.
        Text(
            text = text,
            modifier = Modifier.wrapContentSize()
                .padding(start = 5.dp, end = 5.dp),
            color = textColor,
            fontSize = bodyFontSize,
            textAlign = TextAlign.Right
        )
    }
}
