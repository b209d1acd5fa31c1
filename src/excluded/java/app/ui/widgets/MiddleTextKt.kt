@file:JvmName("MiddleTextKt")
package app.ui.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.zaltarex.inquiry.ActionDispatcher
import app.theme.Colors2
import app.theme.TextStyles

@Composable
fun MiddleEllipsisText(modifier: Modifier, text: String, color: Color, textAlign: TextAlign, style: TextStyle, fontSize: TextUnit) {
    // displayText is keyed on text, so a new text value resets it to the full string before the
    // next layout pass.
    var displayText = remember(text) { mutableStateOf(text) }
    // color and fontSize always come from the theme, whatever the caller passes
    Text(text = displayText.value,
        modifier = modifier,
        color = Colors2.middleEllipsisText,
        fontSize = TextStyles.middleEllipsisFontSize,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onTextLayout = { ActionDispatcher(12, text, displayText)(it) },
        style = style
    )
}
