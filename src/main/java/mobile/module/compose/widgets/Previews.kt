package mobile.module.compose.widgets

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

// Preview annotations the widgets are marked with (written from their callers; previews only).

/** Preview of a widget in the light theme. */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class MobileBankLightThemePreview

/** Preview of a widget on a phone-sized surface. */
@Preview(showBackground = true)
annotation class MobilePreview

/** Preview of a component in the compose module's theme. */
@Preview(showBackground = true)
annotation class JCPreview

/** Preview of a widget in the dark UI mode. */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class CustomComposeThemePreviewDark

/** Preview of a widget in the normal (light) UI mode. */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class CustomComposeThemePreviewNormal

/** Preview of a widget in the compose module's theme. */
@Preview(showBackground = true)
annotation class CustomComposeThemePreview

/** Preview of a component in light and dark UI mode. */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewMobileBankLightDarkMode

/** Preview of a screen in light and dark UI mode. */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class UiModePreview
