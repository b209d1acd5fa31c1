package mobile.module.compose.widgets

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a widget in the light theme (written from its callers). */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class MobileBankLightThemePreview
