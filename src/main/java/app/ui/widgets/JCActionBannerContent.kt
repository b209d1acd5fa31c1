package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import app.theme.DimenDp
import app.theme.Colors2
import app.theme.TextStyles
import mobile.module.compose.widgets.TitleText

/**
 * A Composable that creates a horizontal banner with a title, optional subtitle, and an optional icon.
 *
 * @param paddingStart The start padding of the banner.
 * @param paddingTop The top padding of the banner.
 * @param paddingEnd The end padding of the banner.
 * @param paddingBottom The bottom padding of the banner.
 * @param preTitleComposable A Composable to be displayed at the start of the banner, before the title and subtitle.
 * @param icon The icon to be displayed.
 * @param title The title of the banner.
 * @param maxLines The maximum number of lines for the title.
 * @param titleStyle The style of the title.
 * @param subtitle The subtitle of the banner.
 * @param subtitleModifier The modifier for the subtitle.
 */
@Composable
fun JCActionBannerContent(
  paddingStart: Dp,
  paddingTop: Dp,
  paddingEnd: Dp,
  paddingBottom: Dp,
  preTitleComposable: @Composable (() -> Unit)?,
  icon: Painter?,
  title: String,
  maxLines: Int,
  titleStyle: TextStyle,
  subtitle: String?,
  subtitleModifier: Modifier) {
  // Row to hold the title and icon.
  Row(
    modifier = Modifier
      .padding(
        start = paddingStart,
        top = paddingTop,
        end = paddingEnd,
        bottom = paddingBottom),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start) {

      // Drawn before the title column, at the start of the row, only when supplied.
      preTitleComposable?.invoke()

      // Column to hold the title and subtitle. It takes up the remaining space.
      Column(
        modifier = Modifier
          .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

          // The title text.
          val titleTextStyle: TextStyle = titleStyle.copy(textDirection = TextDirection.Content)
          // Full width is needed so the right alignment pushes the text to the end of the weighted
          // column.
          TitleText(
            modifier = Modifier
              .fillMaxWidth(),
            text = title,
            style = titleTextStyle,
            maxLines = maxLines,
            textAlign = TextAlign.Right)

          // The subtitle text, only shown if subtitle is not null.
          subtitle?.let {
            // The subtitle ignores titleStyle; it starts from the theme's h6 and then overrides
            // colour and font size.
            val subtitleTextStyle: TextStyle = MaterialTheme.typography
              .h6
              .copy(textDirection = TextDirection.Content)
            // No maxLines is passed here, unlike the title, so the subtitle is not capped by the
            // caller's limit.
            TitleText(
              modifier = subtitleModifier
                .fillMaxWidth(),
              text = it,
              style = subtitleTextStyle,
              textColor = Colors2.secondaryText,
              textAlign = TextAlign.Right,
              fontSize = TextStyles.subtitleSize)
          }
        }

      // The icon, only shown if icon is not null.
      icon?.let {
        // The start padding separates the icon from the text column; the icon is decorative, so it
        // has no content description.
        Image(
          modifier = Modifier
            .padding(start = DimenDp.dimen10),
          painter = it,
          contentDescription = null)
      }
    }
}
