package app.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.alert.model.AlertStyle

/**
 * A rounded box in the alert [type]'s colours with its icon and, when given, the [message].
 */
@Composable
fun AlertBox(
    modifier: Modifier = Modifier,
    type: AlertStyle,
    message: String? = null,
) {
    Row(
        modifier = modifier
            .background(type.backgroundColor, RoundedCornerShape(DimenDp.dimen8))
            .padding(DimenDp.dimen8),
        horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(type.icon),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            colorFilter = ColorFilter.tint(type.contentColor),
        )
        if (message != null) {
            Text(text = message, color = type.contentColor)
        }
    }
}
