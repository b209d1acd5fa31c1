/*
 * A Boolean callback that ignores the checked flag and does nothing.
 */
package mobile.banking.presentation.card.source.add.ui

internal object PreviewSwitchChanged: (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
