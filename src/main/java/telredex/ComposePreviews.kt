package telredex

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview annotation the bill option screen's preview carries (ComposableSingletons): a
 * Compose multipreview that stands for a plain @Preview.
 */
@Preview
annotation class ComposePreviews
