package app.compose.body

import androidx.compose.runtime.Composable

/**
 * Holder of a shared composable lambda (app.model2.ServiceFactory reads the field to set the holder up);
 * what it draws is told nowhere, so it draws nothing.
 */
object BodyLambdas {
    @JvmField
    val lambda: @Composable () -> Unit = {}
}
