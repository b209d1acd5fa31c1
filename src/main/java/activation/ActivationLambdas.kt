package activation

import androidx.compose.runtime.Composable

/**
 * The card activation request's composable singletons (app.ui.sheet.ScreenContentLambda kind 2): the
 * activation code field's trailing piece, which draws nothing beside the field (its timer is drawn
 * under the field from the timer state).
 */
object ActivationLambdas {
    @JvmField
    val otpTrailing: @Composable () -> Unit = {}
}
