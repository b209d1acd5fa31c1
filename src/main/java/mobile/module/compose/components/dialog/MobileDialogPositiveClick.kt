/*
 * Wraps the positive-button callback and forwards every invocation directly to it.
 */
package mobile.module.compose.components.dialog

internal class MobileDialogPositiveClick(private val onPositiveButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPositiveButtonClick.invoke()
    }
}
