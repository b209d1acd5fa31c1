/*
 * A shared stateless no-op callback: invoking it does nothing.
 */
package mobile.module.compose.components.dialog

internal object MobileDialogEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
