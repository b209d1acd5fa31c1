/*
 * Wraps a no-argument click callback and calls it once per invoke.
 */
package mobile.banking.presentation.card.issue.delivery.ui

internal class IssueCardPrintRequestInfoClick(
    private val onInfoClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onInfoClicked()
    }
}
