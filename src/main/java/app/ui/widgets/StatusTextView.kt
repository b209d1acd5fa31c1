/*
 * Renders a short status label in a rounded, coloured box and opens its text through the URI
 * handler when the whole text is a web address. StatusTextView lays out the box and the text, and
 * isWebUrl decides whether the text gets a click handler. StatusText unpacks a packed size, packed
 * colours and a defaults mask into a StatusTextView call run on the given composer.
 */
package app.ui.widgets

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme.DimenDp.dimen4
import app.theme.PaddingDp.padding6
import app.theme.Dimens.statusMinHeight
import app.theme.Dimens.statusMinWidth
import mobile.module.compose.util.getAnnotatedString

@Composable
fun StatusTextView(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = TextUnit.Unspecified,
    textColor: Color,
    backgroundColor: Color
) {
    // defaultMinSize keeps short labels at least statusMinWidth by statusMinHeight, while longer
    // text can still grow the box.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = statusMinWidth, minHeight = statusMinHeight)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(padding6)
            ),
        contentAlignment = Alignment.Center
    ) {
        // Annotated string
        val annotatedText = getAnnotatedString(text)
        // The URL check and the opened link both use the annotated string's plain characters, not
        // its styling.
        val rawText = annotatedText.text
        val uriHandler = LocalUriHandler.current

        Text(
            text = annotatedText,
            modifier = Modifier
                .then(
                    if (rawText.isWebUrl()) {
                        // Only text matching the WEB_URL pattern as a whole becomes clickable.
                        // Text that just contains a link gets no handler.
                        Modifier.clickable(onClick = { uriHandler.openUri(rawText) })
                    } else Modifier
                )
                .padding(horizontal = dimen4),
            color = textColor,
            fontSize =textSize,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * matches() needs the entire string to fit Patterns.WEB_URL, so words around a link make this
 * return false.
 */
fun String.isWebUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

/**
 * StatusTextView in the compiled shape ListContent (its restart lambda) calls under the name
 * StatusText: the text size and both colours packed, the caller's composer, its changed flags and
 * defaults mask (bit 0 modifier, bit 2 text size keep StatusTextView's defaults).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StatusText(
    modifier: Modifier?, text: String, textSize: Long, textColor: Long, backgroundColor: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    // The low 32 bits hold the float bits of the size. For example, 0x141600000L gives 14f here,
    // and the 1 in bits 32–39 then selects 14.sp below.
    val unitValue = Float.fromBits((textSize and 0xFFFFFFFFL).toInt())
    val size = when {
        // Bit 2 of defaults overrides the packed value and leaves the size unspecified. An
        // unrecognised unit byte also gives Unspecified.
        defaults and 4 != 0 -> TextUnit.Unspecified
        textSize and 0xFF00000000L == 0x100000000L -> unitValue.sp
        textSize and 0xFF00000000L == 0x200000000L -> unitValue.em
        else -> TextUnit.Unspecified
    }
    val body: @Composable () -> Unit = {
        StatusTextView(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            text = text,
            textSize = size,
            textColor = Color(textColor.toULong()),
            backgroundColor = Color(backgroundColor.toULong()),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
