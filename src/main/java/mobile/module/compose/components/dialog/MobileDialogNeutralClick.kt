/*
 * Wraps the neutral-button callback and forwards each call, unlike the negative click, without any
 * progress check.
 */
package mobile.module.compose.components.dialog

internal class MobileDialogNeutralClick(private val onNeutralButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNeutralButtonClick.invoke()
    }
}
