package ui.nationalcardserial

import androidx.compose.runtime.Composable

/**
 * Written from its caller (NavigationSerializerProvider 16, which reads [content] so that it is
 * created): the national card serial screen's lambda that captures nothing, held once.
 */
object CalnoVexComposables {
    /**
     * The serial field's leading slot: empty, as the register flow's other fields
     * (ShahkarAuthenticationRoute) leave it.
     */
    @JvmField
    val content: @Composable () -> Unit = @Composable { }
}
