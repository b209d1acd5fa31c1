/*
 * Shows a retry image with a caption by delegating to JCBaseImageWithCaption, which gets the
 * caption as imageHint and the retry callback as the image click.
 */
package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R
import app.theme.Dimens
import mobile.module.compose.widgets.JCBaseImageWithCaption

@Composable
fun TryAgainLayoutWithCaption(

    modifier: Modifier = Modifier,
    painter: Painter = painterResource(

        id = R.drawable.ic_refresh_view,

        ),
    width: Dp = Dimens.tryAgainImageWidth,
    height: Dp = Dimens.tryAgainImageHeight,
    tryAgainText: String,
    retryAction: () -> Unit,

    ) {

    // Unless the caller supplies a painter, the default one is loaded from the ic_refresh_view
    // drawable during composition.
    JCBaseImageWithCaption(

        modifier = modifier,
        painter = painter,
        imageWidth = width,
        imageHeight = height,
        imageHint = tryAgainText,
        onImageClick = retryAction,

        )
}
