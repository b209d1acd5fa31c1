/*
 * Renders a clickable card banner in two overloads, each laying out a row with an optional leading
 * composable, a right-aligned text column that takes the spare width, and an optional trailing
 * image. The first overload shows a bold title and an optional subtitle, and gives the card a
 * NoRippleInteractionSource. The second puts an optional extra title beside a middle-ellipsized
 * title, and can draw a smaller optional image over the bottom-start corner of the trailing image.
 * Both overloads take their padding, radius and elevation defaults from the MobileBank theme
 * objects. The two previews each render one overload.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.util.NoRippleInteractionSource

/**
 * Neither titleText nor subtitleText has a default, so callers must pass subtitleText even when it
 * is null. The other overload has no default for extraTitle, so any call that leaves out
 * extraTitle resolves to this overload.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBanner(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
    elevation: Dp = MobileBankElevation.smallElevation,
    startPadding: Dp = MobileBankPaddings.standardPadding,
    endPadding: Dp = MobileBankPaddings.extraLargePadding,
    topPadding: Dp = MobileBankPaddings.mediumPadding,
    bottomPadding: Dp = MobileBankPaddings.mediumPadding,
    rightImage: Painter? = null,
    rightImageContentDescription: String? = null,
    leftAction: (@Composable () -> Unit)? = null,
    titleText: String,
    subtitleText: String?,
    onclick: () -> Unit,
) {
    // The card gets this source in place of its default, and nothing else in the function reads
    // it.
    val interactionSource = NoRippleInteractionSource()
    // The lambda wraps onclick, so each tap calls the onclick passed in on the current
    // composition.
    Card(
        onClick = { onclick() },
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation,
        interactionSource = interactionSource,
    ) {
        // By default the padding is uneven: the end side uses extraLargePadding and the start side
        // uses standardPadding, while top and bottom both use mediumPadding.
        Row(
            modifier = Modifier.padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding
            ), verticalAlignment = Alignment.CenterVertically
        ) {
            // When leftAction is null, the row starts directly with the text column.
            leftAction?.invoke()
            // weight(1f) measures this column after its siblings, so it gets whatever width
            // leftAction and the image leave. This keeps the image at the row's end.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // TextAlign.Right pins the text to the right edge whatever the layout direction
                // is. TextDirection.Content lets the text's own script choose its reading
                // direction.
                BoldTitleText(
                    Modifier
                        .fillMaxWidth(),
                    text = titleText,
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content)
                )
                // Only null skips the subtitle. An empty string still composes a TitleText line.
                subtitleText?.let {
                    TitleText(
                        Modifier
                            .fillMaxWidth(),
                        text = subtitleText,
                        textColor = MobileBankColors.dimGray,
                        textAlign = TextAlign.Right,
                        style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content),
                        fontSize = MobileBankTextSizes.small
                    )
                }

            }
            // The medium start padding keeps the image apart from the text column.
            rightImage?.let {
                Image(
                    it,
                    contentDescription = rightImageContentDescription,
                    modifier = Modifier.padding(start = MobileBankPaddings.mediumPadding)
                )
            }
        }
    }
}


/**
 * Banner With an optional Title to display before the actual title
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBanner(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
    elevation: Dp = MobileBankElevation.smallElevation,
    startPadding: Dp = MobileBankPaddings.standardPadding,
    endPadding: Dp = MobileBankPaddings.extraLargePadding,
    topPadding: Dp = MobileBankPaddings.mediumPadding,
    bottomPadding: Dp = MobileBankPaddings.mediumPadding,
    rightImageModifier: Modifier = Modifier.padding(start = MobileBankPaddings.mediumPadding),
    rightImage: Painter? = null,
    optionalImage: Painter? = null,
    rightImageContentDescription: String? = null,
    leftAction: (@Composable () -> Unit)? = null,
    titleText: String,
    extraTitle: String?,
    subtitleText: String?,
    onclick: () -> Unit,
) {
    // No interactionSource is passed here, so this card keeps Material's default interaction and
    // click indication.
    Card(
        onClick = { onclick() },
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation,
    ) {
        Row(
            modifier = Modifier.padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding
            ), verticalAlignment = Alignment.CenterVertically
        ) {
            leftAction?.invoke()
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Arrangement.Absolute.Right packs the children against the right edge and ignores
                // the layout direction. This places extraTitle to the left of titleText.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Absolute.Right,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The extra title is small and placeholder-coloured. Its horizontal padding
                    // separates it from the main title.
                    extraTitle?.let {
                        TitleText(
                            Modifier
                                .padding(horizontal = MobileBankPaddings.extraShortPadding),
                            text = extraTitle,
                            textColor = MobileBankColors.placeHolderTextColor,
                            textAlign = TextAlign.Right,
                            style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content),
                            fontSize = MobileBankTextSizes.small
                        )
                    }
                    // With a bare Modifier the title sizes to its own content, and the row places
                    // it after extraTitle.
                    TextMiddleEllipsis(
                        modifier = Modifier,
                        text = titleText,
                        textAlign = TextAlign.Right,
                        style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content)
                    )
                }

                // As in the first overload, only a null subtitle skips this line.
                subtitleText?.let {
                    TitleText(
                        Modifier
                            .fillMaxWidth(),
                        text = subtitleText,
                        textColor = MobileBankColors.dimGray,
                        textAlign = TextAlign.Right,
                        style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content),
                        fontSize = MobileBankTextSizes.small
                    )
                }

            }
            // The Box, and with it the optional overlay image, exists only when rightImage is
            // non-null. An optionalImage with no rightImage is never drawn.
            rightImage?.let {
                // Box stacks its children. The main image sits at top-start and sets the area that
                // the overlay aligns within.
                Box(modifier = rightImageModifier, contentAlignment = Alignment.TopStart) {
                    Image(it, contentDescription = rightImageContentDescription, rightImageModifier)
                    // The overlay is composed after the main image, so it draws on top of it. It
                    // is sized to optionalImageSize and anchored at the bottom-start corner.
                    optionalImage?.let {
                        Image(
                            it,
                            contentDescription = stringResource(R.string.content_description_empty),
                            modifier = Modifier
                                .size(MobileBankWidgetSizes.optionalImageSize)
                                .align(Alignment.BottomStart)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews the first overload with a timer drawable, a title and a subtitle, outside
 * MobileBankTheme.
 */
@Preview(showBackground = true)
@Composable
private fun JCJCActionBannerPreview() {
    JCActionBanner(
        rightImage = painterResource(id = R.drawable.ic_timer),
        titleText = "title",
        subtitleText = "subtitle",
        onclick = {}
    )
}

/**
 * Previews the second overload inside MobileBankTheme. The card is fixed at 32dp tall, and a
 * CloseStateIcon with an empty click handler serves as leftAction. Because subtitleText is null,
 * only the extra-title row is shown.
 */
@Preview(showBackground = true)
@Composable
private fun JCActionBannerExtraTitlePreview() {
    MobileBankTheme {
        JCActionBanner(
            modifier = Modifier.height(32.dp),
            leftAction = {
                CloseStateIcon(
                    Modifier
                        .size(24.dp)
                        .padding(
                            top = MobileBankPaddings.shortPadding,
                            start = MobileBankPaddings.extraShortPadding
                        )
                ) { }
            }, titleText = "title",
            extraTitle ="extra",
            subtitleText = null,
            onclick = { })
    }
}
