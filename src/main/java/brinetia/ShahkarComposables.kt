package brinetia

import androidx.compose.runtime.Composable

/**
 * Written from its caller (ComposableScreenContent, the Shahkar phone screen): the phone field's
 * lambda that captures nothing, held once.
 */
object ShahkarComposables {
    /** The phone field's clear slot: empty, as the Shahkar OTP field (ShahkarVerifyOtpContent) leaves it. */
    @JvmField
    val contentLambda: @Composable () -> Unit = @Composable { }
}
