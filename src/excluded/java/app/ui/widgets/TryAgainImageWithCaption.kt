package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R
import app.theme.Dimens

/**
 * The default painter is resolved during composition, which is allowed because composable
 * parameter defaults run in composable context.
 */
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

    // Tapping either the image or the caption triggers retryAction.
    ImageWithCaption(

        modifier = modifier,
        painter = painter,
        width = width,
        height = height,
        caption = tryAgainText,
        onClick = retryAction,

        )
}
