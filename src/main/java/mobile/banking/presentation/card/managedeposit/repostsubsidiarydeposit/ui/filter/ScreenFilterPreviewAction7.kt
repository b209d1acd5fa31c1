/*
 * Zero-argument function object whose invoke does nothing when called.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

internal object ScreenFilterPreviewAction7 : () -> Unit {
    override fun invoke() {
    }
}
