/*
 * Builds a banner row, with overloads that wrap it in clickable cards. The first overload places
 * an optional leading slot, a weighted text column (title and message on one right-aligned row,
 * with the action text below) and an optional icon with a badge. The second overload puts that row
 * inside a clickable Card. The third puts JCActionBannerContent in a Card instead. The last two
 * take flattened arguments and a defaults bitmask, work out each default themselves and then run
 * the chosen banner with the caller's composer.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.module.compose.R
import mobile.banking.viewmodel.FocusUtils
import mobile.module.compose.widgets.TitleText
import androidx.compose.ui.unit.TextUnit
import app.theme.AppColors
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.theme.SpacingDp

/**
 *  @param paddingStart: start padding
 *  @param paddingTop: top padding
 *  @param paddingEnd: end padding
 *  @param paddingBottom: bottom padding
 *  @param leadingContent: optional content shown before the texts
 *  @param photo: icon image
 *  @param modifier: decoration of icon image
 *  @param actionText: text shown below the message row
 *  @param title: text shown before the message
 *  @param message : text on the right part of banner
 *  @param overlayedImage: badge image drawn at the bottom start of the icon
 */
@Composable
fun JCActionBanner(
    paddingStart: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    leadingContent: (@Composable () -> Unit)?,
    photo: Painter?,
    modifier: Modifier = Modifier,
    actionText: String?,
    title: String?,
    message: String,
    overlayedImage: Painter?,
) {
    // The row gets only the four paddings. The modifier parameter is not applied here; it goes to
    // the photo's Box and Image further down.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(
                start = paddingStart, top = paddingTop,
                end = paddingEnd, bottom = paddingBottom
            ),
    ) {
        // It is drawn first, so it sits at the start edge of the row, before the text column.
        leadingContent?.invoke()

        // Weight 1 gives the column all the width left after the leading slot and photo are
        // measured, which pushes the photo to the end edge.
        Column(Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
            // Absolute.Right packs the title and message against the physical right edge in both
            // left-to-right and right-to-left layouts, whereas Arrangement.End would flip with
            // layout direction.
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.Absolute.Right,
                Alignment.CenterVertically
            ) {
                // When the title is null, only the message is placed in this row.
                title?.let {
                    TitleText(
                        modifier = Modifier.padding(horizontal = DimenDp.dimen4),
                        text = it,
                        textColor = Colors2.title,
                        textAlign = TextAlign.Right,
                        style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content),
                    )
                }

                // It uses the same right alignment and content-based text direction as the title,
                // so mixed-script text lines up.
                MiddleEllipsisText(
                    modifier = Modifier,
                    text = message,
                    color = Color.Transparent,
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content),
                    fontSize = TextUnit.Unspecified
                )
            }
            // The action line spans the full column width under the title row and is skipped when
            // actionText is null.
            actionText?.let {
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textColor = Colors2.action,
                    textAlign = TextAlign.Right,
                    style = MaterialTheme.typography.h6.copy(textDirection = TextDirection.Content),
                )
            }

        }

        // When there is no photo the badge is dropped as well, because overlayedImage is only read
        // inside this block.
        photo?.let {
            // The same modifier decorates both the Box and the Image, so any size or padding in it
            // applies at both levels.
            Box(modifier = modifier) {
                Image(it, null, modifier = modifier)
                // The badge is drawn after the icon, so it paints on top. It is pinned to the
                // Box's bottom-start corner at Dimens.badgeSize.
                overlayedImage?.let {
                    Image(
                        painter = it,
                        contentDescription = stringResource(R.string.content_description_empty),
                        modifier = Modifier
                            .size(Dimens.badgeSize)
                            .align(Alignment.BottomStart)
                    )
                }
            }
        }
    }
}

/**
 * Wraps the row banner in a clickable Card and renames its arguments: painter becomes photo,
 * description becomes the message, trailingPainter becomes the badge and contentModifier becomes
 * the photo modifier. paddingBottom defaults to paddingTop, so setting only the top padding
 * changes both.
 */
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
    // The whole card surface is the click target; the inner row adds no click handling of its own.
    Card(
        modifier = modifier,
        backgroundColor = containerColor,
        shape = shape,
        elevation = elevation,
        onClick = { onclick() },
        content = {
            JCActionBanner(
                paddingStart = paddingStart,
                paddingTop = paddingTop,
                paddingEnd = paddingEnd,
                paddingBottom = paddingBottom,
                leadingContent = leadingContent,
                photo = painter,
                modifier = contentModifier,
                actionText = actionText,
                message = description,
                title = titleText,
                overlayedImage = trailingPainter
            )
        }
    )
}

/**
 * It builds the same kind of card, but its content is JCActionBannerContent, which takes a max
 * line count and a title style instead of a description. Every argument except painter, titleText,
 * actionText and onclick has a default.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCActionBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(SpacingDp.spacing2),
    elevation: Dp = SpacingDp.cardElevation,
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
    // The interaction source is remembered, so the Card keeps the same press state across
    // recompositions.
    Card(
        modifier = modifier,
        backgroundColor = containerColor,
        shape = shape,
        elevation = elevation,
        interactionSource = remember { MutableInteractionSource() },
        onClick = { onclick() },
        content = {
            JCActionBannerContent(
                subtitleModifier = contentModifier,
                paddingStart = paddingStart,
                paddingTop = paddingTop,
                paddingEnd = paddingEnd,
                paddingBottom = paddingBottom,
                preTitleComposable = leadingContent,
                icon = painter,
                title = titleText,
                maxLines = maxLines,
                titleStyle = titleStyle,
                subtitle = actionText
            )
        }
    )
}

/**
 * The banner with a title before the title (mobile.module.compose.widgets.JCActionBanner, the
 * extraTitle form) in the compiled shape its restart lambda (IconButtonRecompose) calls: the colour
 * packed, five sizes in dp in the composable's order (elevation, start, end, top and bottom
 * padding), no content description, the caller's composer, its changed flags and defaults mask (a
 * set bit, at the composable's index, keeps that argument's default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCActionBanner(
    modifier: Modifier, backgroundColor: Long, shape: Shape?, paddingStart: Float, paddingTop: Float,
    paddingEnd: Float, paddingBottom: Float, iconSpacing: Float, iconModifier: Modifier?, icon: Painter?,
    endIcon: Painter?, trailingContent: Function2<*, *, *>?, title: String, subtitle: String?, text: String?,
    onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Tests one argument's bit in the defaults mask. For defaults = 5 (binary 101), indices 0 and
    // 2 read as defaulted and index 1 does not. The infix and binds tighter than !=, so the mask
    // is applied before the comparison.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // Returns the passed default when the bit is set, and otherwise converts the raw Float to dp.
    // For example, size(12f, 4, d) gives d when bit 4 is set and 12.dp when it is clear.
    fun size(value: Float, index: Int, default: Dp) = if (isDefault(index)) default else value.dp
    // The call is wrapped in a composable lambda so it runs with the composer passed in. The
    // packed Long is rebuilt into a Color through its unsigned value. The shape falls back to the
    // default radius when its bit is set or it is null, and the image modifier falls back to a
    // start padding in the same way. trailingContent is cast to a composable lambda and passed on
    // as leftAction; subtitle becomes extraTitle and text becomes subtitleText.
    val body: @Composable () -> Unit = {
        mobile.module.compose.widgets.JCActionBanner(
            modifier = if (isDefault(0)) Modifier else modifier,
            backgroundColor = if (isDefault(1)) Color.White else Color(backgroundColor.toULong()),
            shape = if (isDefault(2) || shape == null)
                RoundedCornerShape(mobile.module.compose.theme.MobileBankRadius.defaultRadius) else shape,
            elevation = size(paddingStart, 3, mobile.module.compose.theme.MobileBankElevation.smallElevation),
            startPadding = size(paddingTop, 4, mobile.module.compose.theme.MobileBankPaddings.standardPadding),
            endPadding = size(paddingEnd, 5, mobile.module.compose.theme.MobileBankPaddings.extraLargePadding),
            topPadding = size(paddingBottom, 6, mobile.module.compose.theme.MobileBankPaddings.mediumPadding),
            bottomPadding = size(iconSpacing, 7, mobile.module.compose.theme.MobileBankPaddings.mediumPadding),
            rightImageModifier = if (isDefault(8) || iconModifier == null)
                Modifier.padding(start = mobile.module.compose.theme.MobileBankPaddings.mediumPadding) else iconModifier,
            rightImage = icon,
            optionalImage = endIcon,
            leftAction = (trailingContent as (@Composable () -> Unit)?),
            titleText = title,
            extraTitle = subtitle,
            subtitleText = text,
            onclick = onClick,
        )
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The titled banner (the JCActionBanner above with maxLines and a title style) in the compiled
 * shape its restart lambda (TextButtonRecompose) calls: the colour packed, five sizes in dp in the
 * composable's order (elevation, start, end, top and bottom padding), the caller's composer, its
 * changed flags and defaults mask (a set bit keeps that argument's default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCActionBannerStyled(
    modifier: Modifier, contentModifier: Modifier, backgroundColor: Long, shape: Shape?, paddingStart: Float,
    paddingTop: Float, paddingEnd: Float, paddingBottom: Float, iconSpacing: Float, icon: Painter?,
    trailingContent: Function2<*, *, *>?, title: String, titleMaxLines: Int, textStyle: TextStyle?, text: String,
    onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Uses the same mask test as above. Only indices 0 to 8, 12 and 13 are ever checked here, so
    // bits 9 to 11 and any bit above 13 have no effect.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // A Float is used only when its bit is clear. For example, with bit 5 set the start padding is
    // DimenDp.dimen16, whatever was passed.
    fun size(value: Float, index: Int, default: Dp) = if (isDefault(index)) default else value.dp
    // Runs the titled overload with the caller's composer. A set bit 13 or a null text style gives
    // the bold h6 style, and a set bit 12 gives one line.
    val body: @Composable () -> Unit = {
        JCActionBanner(
            modifier = if (isDefault(0)) Modifier else modifier,
            contentModifier = if (isDefault(1)) Modifier else contentModifier,
            containerColor = if (isDefault(2)) Color.White else Color(backgroundColor.toULong()),
            shape = if (isDefault(3) || shape == null) RoundedCornerShape(SpacingDp.spacing2) else shape,
            elevation = size(paddingStart, 4, SpacingDp.cardElevation),
            paddingStart = size(paddingTop, 5, DimenDp.dimen16),
            paddingEnd = size(paddingEnd, 6, DimenDp.dimen24),
            paddingTop = size(paddingBottom, 7, DimenDp.dimen10),
            paddingBottom = size(iconSpacing, 8, DimenDp.dimen10),
            painter = icon,
            leadingContent = (trailingContent as (@Composable () -> Unit)?),
            titleText = title,
            maxLines = if (isDefault(12)) 1 else titleMaxLines,
            titleStyle = if (isDefault(13) || textStyle == null)
                MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold) else textStyle,
            actionText = text,
            onclick = onClick,
        )
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}
