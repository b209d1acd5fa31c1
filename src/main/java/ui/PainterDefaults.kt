package ui

/**
 * The default value of app.ui.LocalPainterSize.localPainterSize (ProviderFactory 18). Nothing reads
 * the local yet, so it holds no member.
 */
object PainterDefaults
