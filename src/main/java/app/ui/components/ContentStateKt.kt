@file:JvmName("ContentStateKt")
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mobile.module.compose.util.clickableWithoutInteraction
import app.ui.widgets.EmptyLayoutWithCaption
import mobile.module.compose.widgets.JCProgressWithCaption
import app.ui.widgets.TryAgainLayoutWithCaption
import mobile.module.compose.R

/**
 * Renders one of four layouts chosen only by contentState; successView is composed only in the
 * Success state.
 */
@Composable
fun ContentStateView(
    contentState: ContentState,
    emptyImage: Painter,
    emptyText: String = stringResource(R.string.empty_list),
    retryText: String = stringResource(R.string.retry),
    loadingText: String = stringResource(R.string.loading_text),
    retryAction: () -> Unit,
    emptyAction: (@Composable () -> Unit)? = null,
    successView: @Composable () -> Unit
) {
    when (contentState) {
        ContentState.Empty -> {
            // A caller-supplied emptyAction replaces the default empty layout entirely; the image
            // and emptyText are then unused.
            emptyAction?.let { emptyListener ->
                emptyListener()
            } ?: EmptyLayoutWithCaption(emptyImage= emptyImage, emptyText = emptyText)
        }

        // Retry calls retryAction directly; this view does not move the state back to Loading
        // itself.
        ContentState.Error -> TryAgainLayoutWithCaption(tryAgainText = retryText, retryAction = retryAction)
        ContentState.Loading -> JCProgressWithCaption(caption = loadingText)
        ContentState.Success -> successView()
    }
}

@Composable
fun ImageContentStateView(
    modifier: Modifier,
    painter: Painter,
    color: Color,
    progressColor: Color = Colors2.progressColor,
    strokeWidth: Dp = Dimens.progressStrokeWidth,
    iconSize: Dp = DimenDp.progressSize,
    state: LoadStateKind,
    onClick: () -> Unit
) {
    // The box has a fixed Dimens.badgeSize size, and the tint colour at 15% alpha fills it as a
    // background, so Loading and Error keep the same footprint.
    Box(modifier = modifier
            .size(Dimens.badgeSize)
            .clip(RoundedCornerShape(PaddingDp.cornerRadius))
            .background(color = color.copy(alpha = 0.15f)),
        contentAlignment = Alignment.Center) {
        when (state) {
            LoadStateKind.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(iconSize),
                    strokeWidth = strokeWidth,
                    color = progressColor,
                    strokeCap = StrokeCap.Round
                )
            }

            // Only the None (idle) state is clickable; during Loading taps do nothing, which avoids a
            // second load being started while one is running.
            LoadStateKind.None -> {
                // The icon is half the box size, and it is tinted with the same colour as the
                // background at full alpha.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.badgeSize / 2)
                            .clickableWithoutInteraction { onClick() },
                    colorFilter = ColorFilter.tint(color = color),
                )
            }
        }
    }
}

/**
 * ImageContentStateView in the compiled shape PainterListContent (its restart lambda) calls: the
 * colours packed, the stroke and icon sizes in dp, the caller's composer, its changed flags and
 * defaults mask (bit 3 progress colour, 4 stroke width, 5 icon size keep the composable's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ImageContentStateView(
    modifier: Modifier, painter: Painter, color: Long, progressColor: Long, strokeWidth: Float, iconSize: Float,
    state: LoadStateKind, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        ImageContentStateView(
            modifier = modifier,
            painter = painter,
            color = Color(color.toULong()),
            progressColor = if (defaults and 8 != 0) Colors2.progressColor else Color(progressColor.toULong()),
            strokeWidth = if (defaults and 16 != 0) Dimens.progressStrokeWidth else strokeWidth.dp,
            iconSize = if (defaults and 32 != 0) DimenDp.progressSize else iconSize.dp,
            state = state,
            onClick = onClick,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
