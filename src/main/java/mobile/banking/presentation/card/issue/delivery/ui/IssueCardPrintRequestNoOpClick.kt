/*
 * Click handler object whose invoke does nothing and returns Unit.
 */
package mobile.banking.presentation.card.issue.delivery.ui

internal object IssueCardPrintRequestNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
