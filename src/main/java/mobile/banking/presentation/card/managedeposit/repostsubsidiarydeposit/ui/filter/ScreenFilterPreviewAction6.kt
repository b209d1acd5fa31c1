/*
 * Zero-argument function object whose invoke has no effect.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

internal object ScreenFilterPreviewAction6 : () -> Unit {
    override fun invoke() {
    }
}
