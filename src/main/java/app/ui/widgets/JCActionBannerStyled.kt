package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.Colors2
import app.theme.TextStyles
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

/**
 * Written from its caller (the subsidiary-deposit report list's items): a banner card raised by
 * [border], with the caller's content (the item's status badge) at the start, the [category] as
 * title with the [description] under it, and the image at the end in [bannerImageSize].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBannerStyled(
    modifier: Modifier = Modifier,
    border: Dp,
    bannerImageSize: Dp,
    imageRes: Painter?,
    contentText: @Composable () -> Unit,
    category: String,
    onTapped: () -> Unit,
    description: String?,
) {
    Card(
        modifier = modifier,
        elevation = border,
        onClick = { onTapped() },
    ) {
        Row(
            modifier = Modifier.padding(horizontal = DimenDp.dimen16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            contentText()
            Column(modifier = Modifier.weight(1f).padding(horizontal = DimenDp.dimen10)) {
                TitleText(modifier = Modifier.fillMaxWidth(), text = category, textAlign = TextAlign.Right)
                description?.let {
                    TitleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        textColor = Colors2.secondaryText,
                        textAlign = TextAlign.Right,
                        fontSize = TextStyles.subtitleSize
                    )
                }
            }
            imageRes?.let { Image(modifier = Modifier.size(bannerImageSize), painter = it, contentDescription = null) }
        }
    }
}

/**
 * Written from its caller (the hamyari deposit list's rows, app.statemapping.ListItemContent kind
 * 5): JCActionBanner's card with the icon at the end, the [title] and, when given, the
 * [description] under it; the banner's default paddings, shape and elevation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBannerStyled(
    modifier: Modifier = Modifier,
    icon: Painter?,
    title: String,
    description: String?,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(SpacingDp.spacing2),
        elevation = SpacingDp.cardElevation,
        onClick = { onClick() },
    ) {
        JCActionBannerContent(
            paddingStart = DimenDp.dimen16,
            paddingTop = DimenDp.dimen10,
            paddingEnd = DimenDp.dimen24,
            paddingBottom = DimenDp.dimen10,
            preTitleComposable = null,
            icon = icon,
            title = title,
            maxLines = 1,
            titleStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            subtitle = description,
            subtitleModifier = Modifier,
        )
    }
}
