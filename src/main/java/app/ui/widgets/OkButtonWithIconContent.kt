/*
 * Draws a Material button whose content is an optional icon beside either a label or a progress
 * spinner. OkButtonWithIconContent works out the enabled state, colors and click handler, then
 * passes the content flags down to IconButtonContent, which lays them out in a row. A click always
 * hides the software keyboard, if there is one, before running onClick.
 */
package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import app.theme.DimenDp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment

@Composable
internal fun OkButtonWithIconContent(
    modifier: Modifier,
    painter: Painter?,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    tint: Color,
    backgroundColor: Color,
    active: Boolean,
    loading: Boolean,
    showIcon: Boolean = true,
    painterVisible: Boolean = true,
    textVisible: Boolean = true,
    iconAtEnd: Boolean = false,
    shape: Shape,
    elevation: ButtonElevation?,
    keyboardController: SoftwareKeyboardController?,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit) {
  // Keyed on keyboardController and onClick, so the same lambda is reused across recompositions
  // and rebuilt only when either of them changes.
  val onClickHandler = remember(keyboardController, onClick) {
    {
      keyboardController?.hide()
      onClick()
    }
  }
  // Loading keeps the button enabled even when it is inactive. With active=false and loading=true
  // it stays clickable; with both false it is disabled.
  val buttonEnabled = loading || active
  // Zero content padding, so the spacing inside the button comes only from the paddings in
  // IconButtonContent.
  val padding = PaddingValues(DimenDp.dimen0)
  val colors: ButtonColors = run {
    // An inactive button that is enabled because it is loading gets the same 0.3-alpha background
    // as a disabled one, so both look alike.
    ButtonDefaults.buttonColors(
      backgroundColor = if(active) {
        backgroundColor
      } else {
        backgroundColor.copy(alpha = 0.3f)
      },
      disabledBackgroundColor = backgroundColor
        .copy(alpha = 0.3f)
    )
  }
  Button(
    colors = colors,
    modifier = modifier,
    onClick = onClickHandler,
    enabled = buttonEnabled,
    elevation = elevation,
    shape = shape,
    border = null,
    contentPadding = padding,
    interactionSource = interactionSource) {
      IconButtonContent(
        painter = painter,
        iconAtEnd = iconAtEnd,
        loading = loading,
        text = text,
        textStyle = textStyle,
        textColor = textColor,
        iconTint = tint,
        active = active,
        showIcon = showIcon,
        painterVisible = painterVisible,
        textVisible = textVisible)
    }
}

/**
 * The icon button's content (OkButtonWithIconContent): the icon (when there is one and it shows)
 * beside the text, the icon after the text when [iconAtEnd]; a progress in the text's place while
 * [loading]. An inactive button draws its text and icon dimmed.
 */
@Composable
private fun IconButtonContent(
    painter: Painter?,
    iconAtEnd: Boolean,
    loading: Boolean,
    text: String,
    textStyle: TextStyle,
    textColor: Color,
    iconTint: Color,
    active: Boolean,
    showIcon: Boolean,
    painterVisible: Boolean,
    textVisible: Boolean) {
  // A single dim factor, applied to both the icon tint and the text color, so they fade together.
  val alpha = if (active) 1f else 0.3f
  val icon: @Composable () -> Unit = {
    if (painter != null && showIcon && painterVisible) {
      Icon(painter = painter, contentDescription = null, tint = iconTint.copy(alpha = alpha))
    }
  }
  Row(
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically) {
      // Only one of this call and the one after the text runs, so the icon is drawn at most once.
      if (!iconAtEnd) icon()
      if (loading) {
        // The spinner takes the text's place and uses textColor without the dim alpha.
        CircularProgressIndicator(
          modifier = Modifier.size(DimenDp.dimen24).padding(horizontal = DimenDp.dimen4),
          color = textColor,
          strokeWidth = DimenDp.dimen2)
      } else if (textVisible) {
        Text(
          text = text,
          style = textStyle,
          color = textColor.copy(alpha = alpha),
          modifier = Modifier.padding(horizontal = DimenDp.dimen8))
      }
      if (iconAtEnd) icon()
    }
}
