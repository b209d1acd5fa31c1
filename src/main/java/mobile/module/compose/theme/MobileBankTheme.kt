package mobile.module.compose.theme

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The compose module's theme (written from its callers; the first commit does not hold it): the
 * module typography, the light Material palette from MobileBankColors, accent text selection.
 * darkMode is accepted by callers; like AppTheme, only the light palette is applied.
 */
@Composable
fun MobileBankTheme(darkMode: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = MobileBankColors.acceptColor,
            secondary = MobileBankColors.acceptColor,
            error = MobileBankColors.crimsonErrorColor,
        ),
        typography = typography,
    ) {
        CompositionLocalProvider(
            LocalTextSelectionColors provides MobileBankTextSelectionColors.acceptTextSelectionColors,
            content = content
        )
    }
}

/** Text selection colours of the accent (accept) colour. */
object MobileBankTextSelectionColors {
    val acceptTextSelectionColors = TextSelectionColors(
        handleColor = MobileBankColors.acceptColor,
        backgroundColor = MobileBankColors.acceptColor.copy(alpha = 0.4f)
    )
}
