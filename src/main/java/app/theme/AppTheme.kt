package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

// Object defining the app theme
object AppTheme {

    // Dark color scheme; built but the theme always applies the light one
    private val darkColorPalette = darkColors(
        primaryVariant = ThemeColors.colorDisabled,
        primary = ThemeColors.colorSecondaryText,
        secondary = ThemeColors.colorAccent
    )

    // Application color scheme
    val colors = lightColors(
        primaryVariant = ThemeColors.colorDisabled,
        primary = ThemeColors.colorPrimary,
        secondary = ThemeColors.colorAccent
    )

    // Function to apply the theme to composable content
    @Composable
    fun MobileBankTheme(content: @Composable () -> Unit) {
        // Layout direction is forced to left-to-right for all content, so layout follows LTR order
        // even though some text styles set right-to-left text direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Only the light palette is passed here, so darkColorPalette never affects the
            // rendered theme.
            MaterialTheme(
                colors = colors,
                typography = AppTypography.typography,
                content = content
            )
        }
    }

    /** The theme applied by the object's name (the authorization type screen calls AppTheme { ... }). */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = MobileBankTheme(content)

}
