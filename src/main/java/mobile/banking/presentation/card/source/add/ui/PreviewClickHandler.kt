/*
 * A no-argument callback that ignores the call and returns Unit.
 */
package mobile.banking.presentation.card.source.add.ui

internal object PreviewClickHandler: () -> Unit {
    override fun invoke() = Unit
}
