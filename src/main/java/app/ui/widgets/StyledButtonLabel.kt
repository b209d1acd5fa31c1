package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/**
 * Merges the caller's textStyle over the ambient LocalTextStyle and then forces content-based text
 * direction. The explicit color, fontSize and fontWeight arguments take precedence over the style.
 * A null fontWeight leaves the style's weight in place.
 */
@Composable
internal fun RowScope.StyledButtonLabel(
    label: String,
    color: Color,
    fontSize: TextUnit,
    textStyle: TextStyle,
    fontWeight: FontWeight?
    ) {
    val desired = TextDirection.Content
    val inherited = LocalTextStyle.current.merge(textStyle)
    // copy runs after merge, so any textDirection set in textStyle is always replaced by
    // TextDirection.Content.
    val safeStyle = inherited.copy(textDirection = desired)
    Text(
        text = label,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        style = safeStyle
    )
}
