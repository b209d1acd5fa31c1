/*
 * Maps a screen's load state to the composable that should be on screen. JCContentState switches
 * between progress, retry, empty and success layouts. The two text variants swap a small circular
 * progress indicator for a clickable text or status label. The state objects come in from outside,
 * so each call only draws the current state and keeps no state of its own. The previews at the end
 * render one fixed state of each.
 */
package mobile.module.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.EmptyLayoutWithCaption
import mobile.module.compose.widgets.JCProgressWithCaption
import mobile.module.compose.widgets.StatusTextView
import mobile.module.compose.widgets.TitleText
import app.ui.widgets.TryAgainLayoutWithCaption
import app.ui.components.ContentState
import app.ui.components.LoadState2 as TextContentState

/**
 * Caption defaults are resolved through stringResource when the caller omits them, so they follow
 * the current locale and configuration. Passing null instead blanks the caption in the Error and
 * Empty branches.
 */
@Composable
fun JCContentState(
    contentState: ContentState,
    emptyImage: Painter,
    emptyText: String? = stringResource(id = R.string.empty_list),
    tryAgainText: String? = stringResource(id = R.string.retry),
    indicatorCaption: String? = stringResource(id = R.string.loading_text),
    retryAction: () -> Unit,
    emptyView: @Composable (() -> Unit)? = null,
    successView: @Composable () -> Unit
) = when (contentState) {

    ContentState.Loading -> JCProgressWithCaption(caption = indicatorCaption)

    // A null tryAgainText becomes an empty string, so the retry layout always gets a non-null
    // caption; retryAction is passed through untouched.
    ContentState.Error -> TryAgainLayoutWithCaption(
        tryAgainText = tryAgainText ?: "",
        retryAction = retryAction,
    )

    // When emptyView is given, invoke() returns Unit, which is non-null, so the elvis branch is
    // skipped and only the custom view is drawn. Only a null emptyView falls back to the stock
    // image-and-caption layout.
    ContentState.Empty -> emptyView?.invoke() ?: EmptyLayoutWithCaption(
        emptyImage = emptyImage,
        emptyText = emptyText ?: ""
    )

    // Content is composed only in this state, so successView is never composed while loading,
    // failed or empty.
    ContentState.Success -> successView()
}

/**
 * Both branches are centred in a Box that carries the caller's modifier, so the indicator and the
 * text occupy the same slot when the state flips.
 */
@Composable
fun JCTextContentState(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MobileBankColors.dimGray,
    textAlign: TextAlign = TextAlign.Left,
    indicatorTint: Color = MobileBankColors.shadeGray,
    indicatorStroke: Dp = MobileBankWidgetSizes.okButtonProgressIndicatorStroke,
    indicatorSize: Dp = MobileBankWidgetSizes.smallProgressIndicator,
    state: TextContentState,
    onTextClicked: () -> Unit
) = Box(modifier = modifier, contentAlignment = Alignment.Center) {
    when (state) {
        // No click handler exists in this branch, so taps during loading are ignored and
        // onTextClicked cannot fire twice while a request runs.
        TextContentState.Loading -> CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = indicatorTint,
            strokeWidth = indicatorStroke,
            strokeCap = StrokeCap.Round
        )
        // The click is attached to the text itself, not to the surrounding Box, so only the text
        // area responds.
        TextContentState.None -> TitleText(
            modifier = Modifier.clickableWithoutInteraction { onTextClicked() },
            text = text,
            textColor = textColor,
            textAlign = textAlign
        )
    }
}


/**
 * Same switch as JCTextContentState, but the idle branch draws a coloured status label. Its text
 * and background colours are required because there are no defaults.
 */
@Composable
fun JCStatusTextContentState(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    indicatorTint: Color = MobileBankColors.shadeGray,
    indicatorStroke: Dp = MobileBankWidgetSizes.okButtonProgressIndicatorStroke,
    indicatorSize: Dp = MobileBankWidgetSizes.smallProgressIndicator,
    state: TextContentState,
    onClick: () -> Unit
) = Box(modifier = modifier, contentAlignment = Alignment.Center) {
    when (state) {
        TextContentState.Loading -> CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = indicatorTint,
            strokeWidth = indicatorStroke,
            strokeCap = StrokeCap.Round
        )
        // onClick is wrapped in a lambda, so the callback current at this recomposition is the one
        // invoked.
        TextContentState.None -> StatusTextView(
            modifier = Modifier.clickableWithoutInteraction { onClick() },
            text = text,
            textColor = textColor,
            bgColor = backgroundColor
        )
    }
}

@Composable
@Preview(
    name = "JC",
    showBackground = true,
    device = Devices.PIXEL_6
)
/**
 * Renders the Loading branch, so only the default loading caption and progress indicator appear.
 */
private fun JCStateViewPreview() = JCContentState(
    contentState = ContentState.Loading,
    emptyImage = painterResource(id = R.drawable.ic_launcher_foreground),
    retryAction = {},
    successView = { }
)

/**
 * Shows the progress indicator at its default size and stroke.
 */
@Composable
@Preview(name = "Text State", showBackground = true, device = Devices.PIXEL_6)
private fun TextStatePreview() = JCTextContentState(
    text = stringResource(R.string.app_name),
    state = TextContentState.Loading,
    onTextClicked = {}
)

/**
 * Uses None so the status label, not the indicator, is previewed.
 */
@Composable
@Preview(name = "Status state", showBackground = true, device = Devices.PIXEL_6)
private fun StatusTextStatePreview() = JCStatusTextContentState(
    text = stringResource(R.string.app_name),
    textColor = colorResource(id = R.color.purple_700),
    backgroundColor = colorResource(id = R.color.teal_200),
    state = TextContentState.None,
    onClick = {}
)
