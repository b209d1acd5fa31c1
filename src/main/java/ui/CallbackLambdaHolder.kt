package ui

/**
 * The default value of app.ui.LocalPainterFallback.localPainterFallback (ProviderFactory 19).
 * Nothing reads the local yet, so it holds no member.
 */
object CallbackLambdaHolder
