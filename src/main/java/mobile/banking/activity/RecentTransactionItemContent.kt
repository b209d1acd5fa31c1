/*
 * Draws a tile showing a recent transaction: a large, faint background icon pushed partly past the
 * bottom-start corner, then a column with an icon, a one-line title and a one-line value, all
 * centered. The Box and the Column are separate children of whatever layout calls this function.
 * Whether they overlap or sit one after the other is therefore up to the caller's container. A Box
 * parent stacks them in the same area.
 */
package mobile.banking.activity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.Dimens

@Composable
fun RecentTransactionItemContent(
    @DrawableRes backgroundIcon: Int,
    @DrawableRes icon: Int,
    title: String,
    value: String,
) {
    // Faded background icon, partly pushed out of the bottom-start corner
    Box {
        Image(
            painter = painterResource(backgroundIcon),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .offset((-13).dp, 13.dp)
                .align(Alignment.BottomStart)
                .alpha(0.15f),
            contentScale = ContentScale.Fit,
        )
    }
    // SpaceBetween only spreads the three children apart when the parent gives the column more
    // height than they need, since the column sets no height of its own.
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
        )
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = Colors2.itemTitle,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = value,
            modifier = Modifier.fillMaxWidth(),
            color = Colors2.itemValue,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.MiddleEllipsis,
            maxLines = 1,
            style = MaterialTheme.typography.h6,
        )
    }
}
