package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankWidgetSizes

/*
 * OkButtonWithIconContent2's two bodies, laid out as OkButtonWithIcon lays out its own: the waiting body (the
 * progress indicator at the start, the waiting text centred) and the label body (the text centred, the icon
 * hanging off its start edge).
 */

/** The waiting body, drawn in the button's content colour on its container. */
@Composable
fun ConstraintLayoutScope.WaitingContent(containerColor: Color, contentColor: Color) {
    val (progressIndicatorRef, waitingTextRef) = createRefs()
    CircularProgressIndicator(
        modifier = Modifier
            .size(MobileBankWidgetSizes.okButtonProgressIndicator)
            .constrainAs(progressIndicatorRef) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            },
        color = contentColor,
        strokeWidth = MobileBankWidgetSizes.okButtonProgressIndicatorStroke,
    )
    Text(
        text = stringResource(id = R.string.waiting_message),
        color = contentColor,
        modifier = Modifier.constrainAs(waitingTextRef) { centerTo(parent) },
    )
}

/**
 * The label body: the text, and the icon (tinted as the text) when [showIcon]. OkButtonWithIcon's label has one
 * layout, so [compact] is kept in the form and changes nothing.
 */
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    text: String,
    contentColor: Color,
    textStyle: TextStyle,
    icon: Painter,
    showIcon: Boolean,
    compact: Boolean,
) {
    val (iconRef, textRef) = createRefs()
    if (showIcon) {
        Image(
            painter = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(contentColor),
            modifier = Modifier.constrainAs(iconRef) {
                end.linkTo(textRef.start)
                centerVerticallyTo(parent)
            },
        )
    }
    Text(
        text = text,
        color = contentColor,
        style = textStyle,
        modifier = Modifier.constrainAs(textRef) { centerTo(parent) },
    )
}
