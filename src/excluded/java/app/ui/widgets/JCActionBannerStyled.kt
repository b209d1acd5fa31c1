package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.DimenDp
import app.theme.SpacingDp
import mobile.module.compose.widgets.TitleText

/**
 * Written from its caller (the bill option items): a clickable banner card in the given shape with
 * the start image, the title in the caller's text style and, at the end, the caller's trailing
 * content. The paddings and elevation are JCActionBanner's defaults.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBannerStyled(
    modifier: Modifier = Modifier,
    titleStyleParam: TextStyle,
    cornerRadiusSize: Shape,
    title: String,
    startImageResourceId: Painter?,
    trailingComposable: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = cornerRadiusSize,
        elevation = SpacingDp.cardElevation,
        onClick = { onClick() },
    ) {
        Row(
            modifier = Modifier.padding(start = DimenDp.dimen16, top = DimenDp.dimen10, bottom = DimenDp.dimen10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            startImageResourceId?.let { Image(painter = it, contentDescription = null) }
            TitleText(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = DimenDp.dimen10),
                text = title,
                style = titleStyleParam,
                fontSize = titleStyleParam.fontSize,
                textAlign = TextAlign.Start
            )
            trailingComposable?.invoke()
        }
    }
}
