package app.ui.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import interaction.CheckboxIconFactory
import app.theme.DimenDp
import theme.ElevationDp
import app.theme.SpacingDp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBanner(
    modifier: Modifier,
    containerColor: Color = Color.White,
    shape: Shape,
    elevation: Dp,
    paddingStart: Dp = DimenDp.dimen16,
    paddingEnd: Dp = DimenDp.dimen24,
    paddingTop: Dp = DimenDp.dimen10,
    paddingBottom: Dp = paddingTop,
    contentModifier: Modifier,
    painter: Painter?,
    trailingPainter: Painter? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    titleText: String,
    actionText: String,
    description: String,
    onclick: () -> Unit,
) {
    // Overload taking a description and optional trailing icon; shape, elevation and
    // contentModifier have no defaults here, so callers must supply them.
    Card(
        modifier = modifier,
        backgroundColor = containerColor,
        shape = shape,
        elevation = elevation,
        onClick = { onclick() },
        content = {
            JCActionBannerContent(
                paddingStart = paddingStart,
                paddingTop = paddingTop,
                paddingEnd = paddingEnd,
                paddingBottom = paddingBottom,
                leadingContent = leadingContent,
                painter = painter,
                contentModifier = contentModifier,
                actionText = actionText,
                description = description,
                titleText = titleText,
                trailingPainter = trailingPainter
            )
        }
    )
}

/**
 * Overload without description or trailing icon; every layout argument has a default, so only
 * painter, titleText, actionText and onclick are required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(SpacingDp.spacing2),
    elevation: Dp = ElevationDp.cardElevation,
    paddingStart: Dp = DimenDp.dimen16,
    paddingEnd: Dp = DimenDp.dimen24,
    paddingTop: Dp = DimenDp.dimen10,
    paddingBottom: Dp = DimenDp.dimen10,
    painter: Painter?,
    leadingContent: (@Composable () -> Unit)? = null,
    titleText: String,
    maxLines: Int = 1,
    titleStyle: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
    actionText: String,
    onclick: () -> Unit,
) {
    Card(
        modifier = modifier,
        backgroundColor = containerColor,
        shape = shape,
        elevation = elevation,
        interactionSource = CheckboxIconFactory(),
        onClick = { onclick() },
        content = {
            JCActionBannerContent(
                modifier = contentModifier,
                paddingStart = paddingStart,
                paddingTop = paddingTop,
                paddingEnd = paddingEnd,
                paddingBottom = paddingBottom,
                leadingContent = leadingContent,
                painter = painter,
                titleText = titleText,
                maxLines = maxLines,
                titleStyle = titleStyle,
                actionText = actionText
            )
        }
    )
}
