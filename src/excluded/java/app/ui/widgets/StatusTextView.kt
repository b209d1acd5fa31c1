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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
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
        // The URL check runs on the plain text of the annotated string, not on its styling.
        val rawText = annotatedText.text
        val uriHandler = LocalUriHandler.current

        Text(
            text = annotatedText,
            modifier = Modifier
                .then(
                    if (rawText.isWebUrl()) {
                        // Only when the whole text matches WEB_URL does the text become clickable;
                        // a URL embedded in other words gets no click handler.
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
 * matches() requires the entire string to fit the pattern, so surrounding spaces or extra words
 * make this false.
 */
fun String.isWebUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}
