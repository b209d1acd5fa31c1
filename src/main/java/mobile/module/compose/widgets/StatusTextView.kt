/*
 * Draws a short status label as centered text on a rounded, colored background that never shrinks
 * below a fixed minimum size. The text goes through getAnnotatedString, and the Text gets a
 * modifier from getLinkableModifiers, built from the plain text and the platform URI handler. Two
 * String helpers check a value against Android's Patterns regexes for web URLs and phone numbers.
 */
package mobile.module.compose.widgets

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.getLinkableModifiers
import mobile.module.compose.util.getAnnotatedString

@Composable
fun StatusTextView(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Color,
    bgColor: Color,
) {
    // The caller's modifier comes first, so its size constraints apply before the minimum size and
    // the background; longer text can still grow the box past the minimum.
    Box(
        modifier = modifier
            .defaultMinSize(
                minWidth = MobileBankWidgetSizes.statusTextViewWidth,
                minHeight = MobileBankWidgetSizes.statusTextViewHeight
            )
            .background(color = bgColor, shape = RoundedCornerShape(MobileBankRadius.mediumRadius)),
        contentAlignment = Alignment.Center
    ) {
        val annotatedString = text.getAnnotatedString()
        // The handler comes from the composition, so it has to be read inside this composable
        // before getLinkableModifiers can use it.
        val uriHandler: UriHandler = LocalUriHandler.current
        Text(
            text = annotatedString,
            modifier = getLinkableModifiers(annotatedString.text, uriHandler)
                .padding(horizontal = MobileBankPaddings.extraShortPadding),
            color = textColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center
        )
    }
}

fun String.isValidUrl(): Boolean {
    // matches() needs the whole string to fit the pattern, so a URL inside longer text gives
    // false.
    return (Patterns.WEB_URL.matcher(this).matches())
}

fun String.isValidPhone(): Boolean {
    // This is also a whole-string match against Patterns.PHONE.
    return Patterns.PHONE.matcher(this).matches()
}

@Composable
@Preview
private fun StatusTextViewPreview() {
    StatusTextView(text = "status", textColor = MobileBankColors.valueColor, bgColor = Color.Red)
}
