/*
 * Wraps the OK-button callback so that each invoke calls it exactly once.
 */
package mobile.banking.presentation.card.issue.delivery.ui

internal class IssueCardPrintRequestOkClick(
    private val onOkButtonClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onOkButtonClicked()
    }
}
