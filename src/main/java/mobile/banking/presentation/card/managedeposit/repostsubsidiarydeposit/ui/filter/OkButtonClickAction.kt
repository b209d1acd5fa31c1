/*
 * Adapts the supplied OK callback into a function object, and each invoke simply forwards to it.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

internal class OkButtonClickAction(
    private val onOkButtonClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onOkButtonClicked.invoke()
    }
}
