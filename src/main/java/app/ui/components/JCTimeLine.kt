/*
 * Draws one row of a vertical timeline: a white detail card and, beside it, a date column with a
 * line-and-circle indicator. JCTimeLine splits the incoming time string once per distinct value
 * into day, month, year and clock text. It hands the clock text to the card's content slot and the
 * date parts to TimelineSection. The card takes three quarters of the row width and the date
 * section one quarter. A click anywhere on the row reports the subtitle to onClick.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import mobile.module.compose.R
import mobile.module.compose.calendar.CalendarUtil
import app.theme.AppTypography
import app.theme.TextStyles.captionSize as CaptionSize
import app.theme.ColorPalette
import app.theme.Colors2
import app.theme.TextStyles
import app.theme.TextStyles.titleSize as TitleSize
import app.theme.DimenDp.cardCornerRadius
import app.theme.SpacingDp.cardElevation
import app.theme.DimenDp.defaultPadding
import mobile.module.compose.theme.iconBackgroundSize
import app.theme.DimenDp.iconPadding
import app.theme.DimenDp.iconSize
import mobile.module.compose.theme.subtitleIconSize
import mobile.module.compose.theme.subtitlePadding
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCImageWithCircleBackground
import mobile.module.compose.widgets.JCTextWithLeadingIconContent
import mobile.module.compose.widgets.OptionImageRow
import mobile.module.compose.widgets.PrimaryTitleText

/**
 * Fixed row height; the weighted line segments in TimelineIndicator share whatever height is left
 * inside it.
 */
private val ItemHeight = 95.dp

private val CircleSize = 13.dp

/**
 * Thickness of the ring drawn around the timeline circle.
 */
private val LineBorderWidth = 2.5.dp

/**
 * Shared width of every LineSegment, so the segments above and below the circle line up.
 */
private val LineWidth = 2.dp

@Composable
fun JCTimeLine(
    modifier: Modifier,
    time: String?,
    subtitle: String,
    title: String,
    painter: Painter? = null,
    subtitleIcon: Painter,
    enabled: Boolean,
    onLongClick: (@Composable () -> Unit)? = null,
    onClick: (String) -> Unit
) {

    // Kept across recompositions, so the month-name lookup reuses one CalendarUtil instead of
    // building a new one each time.
    val calendar = remember { CalendarUtil() }

    // time holds a date part and a clock part; anything that can't be read stays null
    val (day, month, year, hour) = remember(time) {
        // The date part is read as year/month/day: "2024/03/12 14:30" gives dateParts
        // ["2024","03","12"], so day "12", month "03", year "2024" and hour "14:30". The list
        // order must match the (day, month, year, hour) destructuring. A null time, a thrown
        // exception or a failed size check all fall back to four nulls.
        time?.let { value ->
            runCatching {
                // Without a space-separated clock part the whole result is null, so even a
                // readable date part is dropped. A date with fewer than three slash parts leaves
                // only the missing fields null.
                value.split(' ').takeIf { it.size >= 2 }?.let { parts ->
                    val dateParts = parts[0].split('/')
                    listOf(dateParts.getOrNull(2), dateParts.getOrNull(1), dateParts.getOrNull(0), parts[1])
                }
            }.getOrNull()
        } ?: listOf(null, null, null, null)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .clickableWithoutInteraction {
                // The callback receives the subtitle, not the title or the time.
                onClick(subtitle)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The card's content slot is placed before the title column, so the time and any extra
        // content sit on the card's start side.
        OperationDetailCard(
            subtitle = subtitle,
            title = title,
            painter = painter,
            subtitleIcon = subtitleIcon,
            content = {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing clock part becomes an empty string, so the time slot is still
                    // composed.
                    TimeWithIcon(timeText = hour?:"")
                    // onLongClick is composable content drawn inline next to the time, not a
                    // gesture handler; when it is null nothing extra is drawn.
                    if (onLongClick != null)
                        onLongClick()
                }
            },
            modifier = Modifier.weight(0.75f)
        )
        // Each missing date part falls back to the unknown string. A missing or non-numeric month
        // is passed as 1, so the month shows unknown only when getMonthName itself returns null.
        TimelineSection(
            year = year ?: stringResource(id = R.string.unknown),
            month = calendar.getMonthName(month?.toIntOrNull() ?: 1, calendar.monthNames)
                ?: stringResource(id = R.string.unknown),
            day = day ?: stringResource(id = R.string.unknown),
            enabled = enabled,
            modifier = Modifier.weight(0.25f)
        )
    }
}

@Composable
fun LineSegment(
    modifier: Modifier = Modifier,
    height: Dp = Dp.Unspecified,
    color: Color = Colors2.lineColor
) {
    // With no explicit height only the width is fixed. The segment's height must then come from
    // the caller's modifier, such as a weight in TimelineIndicator.
    Box(
        modifier = modifier
            .then(
                if (height != Dp.Unspecified) Modifier
                    .width(LineWidth)
                    .height(height)
                else Modifier
                    .width(LineWidth)
            )
            .background(color),
    )
}

@Composable
private fun OperationDetailCard(
    subtitle: String,
    title: String,
    painter: Painter?,
    subtitleIcon: Painter,
    content: @Composable () -> (Unit),
    modifier: Modifier
) {
    // Modifier order matters here. The first padding sits outside the shadow and white shape and
    // keeps the card's top in line with the date column. The last padding insets the card's
    // contents inside the shape.
    Row(
        modifier = modifier
            .padding(top = defaultPadding)
            .shadow(
                elevation = cardElevation,
                shape = RoundedCornerShape(cardCornerRadius)
            )
            .background(Color.White, shape = RoundedCornerShape(cardCornerRadius))
            .padding(defaultPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        // The weight makes this column take all width left after the content slot, and aligns the
        // title and subtitle to its end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon, tinted with the brand blue, appears only when a painter is given. Its
                // own onClick does nothing.
                if (painter != null) {
                    JCImageWithCircleBackground(
                        modifier = Modifier
                            .padding(horizontal = iconPadding)
                            .size(iconBackgroundSize)
                            .background(
                                color = Colors2.iconBackground,
                                shape = CircleShape
                            ),
                        iconModifier = Modifier.size(iconSize),
                        painter = painter,
                        colorFilter = ColorFilter.tint(Color(ColorPalette.colorBrandBlue.toULong())),
                        onClick = {}
                    )
                }
                // The title is kept to one medium-weight line and cut with an ellipsis.
                PrimaryTitleText(
                    title = title,
                    maxLines = 1,
                    style = AppTypography.typography.h6.copy(fontWeight = FontWeight.Medium),
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The subtitle is passed only as imageDescription. ContentOrLtr picks the text
            // direction from the subtitle's characters and falls back to left-to-right.
            OptionImageRow(
                modifier = Modifier.padding(top = subtitlePadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                imageDescription = subtitle,
                imageResource = subtitleIcon,
                imageWidth = subtitleIconSize,
                imageHeight = subtitleIconSize,
                textStyle = AppTypography.typography.subtitle1.copy(textDirection = TextDirection.ContentOrLtr),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun TimeWithIcon(timeText: String) {
    // Forcing right-to-left makes the start edge the right side, so the leading clock icon and the
    // text are laid out from the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        JCTextWithLeadingIconContent(
            text = timeText,
            style = TextStyles.listItemHeadLine,
            iconResource = R.drawable.ic_clock,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
fun TimelineCircle() {
    // A 13dp white circle with a 2.5dp ring, placed between the upper and lower line segments.
    Box(
        modifier = Modifier
            .size(CircleSize)
            .border(LineBorderWidth, Colors2.circleBorder, CircleShape)
            .background(Color.White, CircleShape)
    )
}

@Composable
fun TimelineIndicator(enabled: Boolean) {
    // A fixed 24dp column. The first segment spans defaultPadding, then two equal weights split
    // the remaining height so the circle sits midway between them.
    Column(
        modifier = Modifier.width(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        LineSegment(height = defaultPadding)
        LineSegment(modifier = Modifier.weight(0.5f))
        TimelineCircle()
        // When enabled is true this lower segment is transparent, so the line appears to stop at
        // the circle while its space is still reserved.
        LineSegment(
            modifier = Modifier.weight(0.5f),
            color = if (enabled) Color.Transparent else Colors2.lineColor
        )
    }
}

@Composable
private fun TimelineSection(
    year: String,
    month: String,
    day: String,
    enabled: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        TimelineIndicator(enabled)

        // The top padding matches the card's outer top padding, so the year lines up with the top
        // of the card.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = defaultPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The year is bold at title size, while the month and day use caption size. Each of
            // the three is clipped to one line with an ellipsis.
            Text(
                text = year,
                color = Color.Black,
                fontSize = TitleSize,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = month,
                color = Color.Black,
                fontSize = CaptionSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = day,
                color = Color.Black,
                fontSize = CaptionSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

}
