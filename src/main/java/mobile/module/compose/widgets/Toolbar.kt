/*
 * Draws a fixed-height, full-width toolbar as one layered Box: a cropped background image at the
 * bottom, then an optional left slot, a centered single-line title, and an end-aligned row of
 * optional actions on top. Slots whose lambda is null add nothing, so callers pass only the
 * actions they need.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * @param title - toolbar title
 * @param titleColor - color of toolbar title
 * @param leftAction - action in left corner of toolbar
 * @param additionalAction - action in right corner of toolbar
 * */
@Composable
fun JCToolbar(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color,
    backgroundImage: Painter,
    leftAction: (@Composable () -> Unit)? = null,
    rightAction: (@Composable () -> Unit)? = null,
    additionalAction: (@Composable () -> Unit)? = null
) {
    // Children of this Box stack in declaration order, so each later child draws over the
    // background image, and contentAlignment Center is what centers the title.
    Box(
        modifier = modifier
            .height(MobileBankWidgetSizes.toolbarHeight)
            .fillMaxWidth()
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {

        // Crop scales the image to cover the toolbar and trims the overflow, and the clip keeps
        // the trimmed part from drawing outside the image bounds.
        Image(
            painter = backgroundImage,
            contentDescription = stringResource(id = R.string.content_description_empty),
            modifier = Modifier
                .fillMaxSize()
                .clip(RectangleShape),
            contentScale = ContentScale.Crop
        )
        // The wrapper Box is added only when leftAction is non-null, and it is pinned to the start
        // edge and centered vertically.
        leftAction?.let {
            Box(
                modifier = Modifier.align(Alignment.CenterStart),
                contentAlignment = Alignment.TopStart
            ) { leftAction() }
        }

        // A long title is cut to one line with an ellipsis instead of wrapping, and the horizontal
        // padding narrows the width it can use.
        Text(
            modifier = Modifier.padding(horizontal = MobileBankWidgetSizes.toolbarTitleHeight),
            text = title,
            color = titleColor,
            fontSize = MobileBankTextSizes.toolbar,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // With Arrangement.Start, rightAction is placed before additionalAction, reading from
        // start to end.
        Row(
            modifier = Modifier
                .padding(horizontal = MobileBankPaddings.standardPadding)
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            rightAction?.invoke()
            additionalAction?.invoke()
        }
    }
}

@Preview
@Composable
private fun JCToolbarPreview() {
    // The trailing empty lambda binds to the last parameter, additionalAction, so the preview
    // shows no left or right action.
    JCToolbar(
        title = stringResource(R.string.app_name),
        titleColor = Color.Yellow,
        backgroundImage = painterResource(id = R.drawable.ic_launcher_background)
    ) {
    }
}
